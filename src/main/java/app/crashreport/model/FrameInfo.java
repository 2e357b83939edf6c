/*
 * Immutable value for one stack frame: program counter, symbol, optional file, offset and
 * importance. equals, hashCode and toString cover all five fields.
 */
package app.crashreport.model;

public final class FrameInfo extends FrameBase {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public FrameInfo(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FrameBase)) {
            return false;
        }
        FrameInfo other = (FrameInfo) obj;
        // symbol must be non-null, while file may be null and then matches only another null.
        if (this.pc == other.pc && this.symbol.equals(other.symbol) && (this.file == null ? other.file == null : this.file.equals(other.file)) && this.offset == other.offset && this.importance == other.importance) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its upper 32 bits into the lower 32, the same
        // way Long.hashCode does. For example, pc 0x1_00000002 folds to 1 ^ 2 = 3. A null file
        // adds 0.
        int hashCode = (((((((int) ((this.pc >>> 32) ^ this.pc)) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003) ^ (this.file == null ? 0 : this.file.hashCode())) * 1000003;
        // offset is folded the same way and importance is XORed in last, so every compared field
        // affects the hash.
        return this.importance ^ ((hashCode ^ ((int) ((this.offset >>> 32) ^ this.offset))) * 1000003);
    }

    @Override
    public final String toString() {
        return "Frame{pc=" + this.pc + ", symbol=" + this.symbol + ", file=" + this.file + ", offset=" + this.offset + ", importance=" + this.importance + "}";
    }
}
