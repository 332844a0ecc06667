/*
 * Builds the stack trace element for a frame with no file name and line -1, which
 * StackTraceElement treats as unknown.
 */
package o2;

public final class f_2 {
    /**
     * The stack trace element that names a frame: its class and the method i() that runs it.
     */
    public static StackTraceElement d(a_2 frame) {
        return new StackTraceElement(frame.getClass().getName(), "i", null, -1);
    }
}
