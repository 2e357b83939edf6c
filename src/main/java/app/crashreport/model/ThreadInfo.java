/*
 * Immutable value for one thread in a crash report: its name, an importance value and its list of
 * frames. Two threads are equal only when all three fields are equal, and hashCode mixes the same
 * three fields.
 */
package app.crashreport.model;

import java.util.List;

public final class ThreadInfo extends ThreadBase {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadInfo(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThreadBase)) {
            return false;
        }
        ThreadInfo other = (ThreadInfo) obj;
        // name must be non-null. frames uses List.equals, which compares the frames element by
        // element and in order.
        if (this.name.equals(other.name) && this.importance == other.importance && this.frames.equals(other.frames)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes name, importance and the frame list's hash with XOR and multiplication by 1000003,
        // so a change to any one field changes the hash.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
