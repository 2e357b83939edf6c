/*
 * Immutable value for one exception in a crash report: its type, an optional reason, its stack
 * frames, an optional cause and an overflow count. Causes chain through causedBy, so equals,
 * hashCode and toString each walk the whole chain recursively.
 */
package app.crashreport.model;

import java.util.List;

public final class ExceptionInfo extends ReportPart {
    public final String type;
    public final String reason;
    public final List frames;
    public final ReportPart causedBy;
    public final int overflowCount;

    public ExceptionInfo(String type, String reason, List frames, ReportPart causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportPart) {
            ExceptionInfo other = (ExceptionInfo) obj;
            // type and frames are compared with equals directly and must be non-null. reason and
            // causedBy may be null, and a null field matches only another null.
            if (this.type.equals(other.type) && ((this.reason == null ? other.reason == null : this.reason.equals(other.reason)) && this.frames.equals(other.frames) && (this.causedBy == null ? other.causedBy == null : this.causedBy.equals(other.causedBy)) && this.overflowCount == other.overflowCount)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with XOR and multiplication by 1000003, and a null reason or causedBy
        // counts as 0. Every field that equals compares is included, so equal objects hash alike.
        return (((this.causedBy == null ? 0 : this.causedBy.hashCode()) ^ ((((((this.type.hashCode() ^ 1000003) * 1000003) ^ (this.reason == null ? 0 : this.reason.hashCode())) * 1000003) ^ this.frames.hashCode()) * 1000003)) * 1000003) ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        // The cause is printed through its own toString, so a chain of causes prints nested inside
        // one line.
        return "Exception{type=" + this.type + ", reason=" + this.reason + ", frames=" + this.frames + ", causedBy=" + this.causedBy + ", overflowCount=" + this.overflowCount + "}";
    }
}
