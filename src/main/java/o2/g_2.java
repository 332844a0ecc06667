/*
 * A hook called for each frame as it resumes; its empty body leaves resumption unchanged.
 */
package o2;

import kotlin.coroutines.Continuation;

public final class g_2 {
    /**
     * Called on each frame as a_2.resumeWith() resumes it: the place for a debugger's probe. None
     * is attached here, so it does nothing.
     */
    public static void b(Continuation<?> frame) {
    }
}
