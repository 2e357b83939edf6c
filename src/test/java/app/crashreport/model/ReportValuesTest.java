/*
 * Tests value semantics of the crash report types: instances built from equal arguments must be
 * equal and have equal hash codes, one changed argument must break equality, and toString must
 * name each field together with its value.
 */
package app.crashreport.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ReportValuesTest {

    /**
     * A single shared list, so every pair below compares the same list object.
     */
    private static final List<FrameInfo> FRAMES = Arrays.asList(new FrameInfo(1L, "main", null, 4L, 2));

    @Test
    public void valuesFromEqualPartsAreEqualAndOneChangedPartIsNot() {
        // Only the last argument differs, 0 against 1.
        assertEqualValues(new ExceptionInfo("IOException", null, FRAMES, null, 0), new ExceptionInfo("IOException", null, FRAMES, null, 0),
                new ExceptionInfo("IOException", null, FRAMES, null, 1));
        ExceptionInfo cause = new ExceptionInfo("IOException", "disk", FRAMES, null, 0);
        // Both equal exceptions share one cause object; the third has a null cause and must
        // differ.
        assertEqualValues(new ExceptionInfo("Error", "boom", FRAMES, cause, 0), new ExceptionInfo("Error", "boom", FRAMES, cause, 0),
                new ExceptionInfo("Error", "boom", FRAMES, null, 0));
        // This pc has its top bit set, so it is negative as a long; only the null file differs.
        assertEqualValues(new FrameInfo(0xFFFFFFFF00000000L, "run", "A.java", 8L, 1), new FrameInfo(0xFFFFFFFF00000000L, "run", "A.java", 8L, 1),
                new FrameInfo(0xFFFFFFFF00000000L, "run", null, 8L, 1));
        // The address needs 33 bits; only it differs, against 0.
        assertEqualValues(new SignalInfo("SIGSEGV", "SEGV_MAPERR", 0x100000001L), new SignalInfo("SIGSEGV", "SEGV_MAPERR", 0x100000001L),
                new SignalInfo("SIGSEGV", "SEGV_MAPERR", 0L));
        assertEqualValues(new ThreadInfo("main", 4, FRAMES), new ThreadInfo("main", 4, FRAMES), new ThreadInfo("main", 3, FRAMES));
    }

    @Test
    public void textNamesEveryField() {
        // pc 1 prints in decimal, and a null file prints as null.
        assertEquals("Frame{pc=1, symbol=main, file=null, offset=4, importance=2}", FRAMES.get(0).toString());
        assertEquals("Signal{name=SIGABRT, code=0, address=16}", new SignalInfo("SIGABRT", "0", 16L).toString());
        assertEquals("Thread{name=main, importance=4, frames=[" + FRAMES.get(0) + "]}", new ThreadInfo("main", 4, FRAMES).toString());
        assertEquals("Exception{type=Error, reason=null, frames=[" + FRAMES.get(0) + "], causedBy=null, overflowCount=0}",
                new ExceptionInfo("Error", null, FRAMES, null, 0).toString());
    }

    /**
     * other only has to be unequal; its hash code is not checked.
     */
    private static void assertEqualValues(Object value, Object same, Object other) {
        assertEquals(value, same);
        assertEquals(value.hashCode(), same.hashCode());
        assertNotEquals(value, other);
    }
}
