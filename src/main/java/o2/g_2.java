package o2;

public final class g_2 {
    /**
     * Called on each frame as a_2.c() resumes it: the place for a debugger's probe. None is
     * attached here, so it does nothing.
     */
    public static void b(m2.d_2<?> frame) {
    }
}
