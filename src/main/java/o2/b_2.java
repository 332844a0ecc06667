/*
 * A single shared continuation, g, marks a frame whose intercepted continuation has been released.
 * The private constructor keeps g the only instance, so identity checks against it hold.
 */
package o2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The done marker that c_2.j() leaves in place of a released continuation. Any use of it fails.
 */
public final class b_2 implements Continuation<Object> {
    public static final b_2 g = new b_2();

    private b_2() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object obj) {
        throw new IllegalStateException("This continuation is already complete");
    }
}
