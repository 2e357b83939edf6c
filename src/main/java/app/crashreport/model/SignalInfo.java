/*
 * Immutable value for the signal that ended a process: its name, code and address. equals,
 * hashCode and toString cover all three fields.
 */
package app.crashreport.model;

public final class SignalInfo extends SignalBase {
    public final String name;
    public final String code;
    public final long address;

    public SignalInfo(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignalBase)) {
            return false;
        }
        SignalInfo other = (SignalInfo) obj;
        // name and code must be non-null; both are compared with equals directly, and address must
        // match exactly.
        if (this.name.equals(other.name) && this.code.equals(other.code) && this.address == other.address) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The address is folded to an int by XORing its upper 32 bits into the lower 32. For
        // example, 0x2_00000005 folds to 2 ^ 5 = 7.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003) ^ ((int) ((this.address >>> 32) ^ this.address));
    }

    @Override
    public final String toString() {
        return "Signal{name=" + this.name + ", code=" + this.code + ", address=" + this.address + "}";
    }
}
