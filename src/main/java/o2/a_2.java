package o2;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance keeps the next frame in g, which is set once in the constructor. resumeWith() runs
 * this frame and then every frame above it that is also an a_2.
 */
public abstract class a_2 implements Continuation<Object>, d_2, Serializable {
    private final Continuation<Object> g;

    public a_2(Continuation<Object> continuation) {
        this.g = continuation;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Walks up the completion chain in a loop instead of resuming each frame recursively.
        Continuation current = this;
        // Each pass runs i() on one frame with the previous frame's result, then moves up to that
        // frame's g. The first frame that is not an a_2 gets the final value through its own
        // resumeWith().
        do {
            g_2.b(current);
            a_2 frame = (a_2) current;
            current = frame.g;
            Intrinsics.checkNotNull(current);
            try {
                Object outcome = frame.i(obj);
                // When i() returns the object from IntrinsicsKt.getCOROUTINE_SUSPENDED(),
                // resumeWith() returns at once. j() is not called and no frame above is run.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
                obj = outcome;
            } catch (Throwable throwable) {
                obj = ResultKt.createFailure(throwable);
            }
            // j() runs only after i() has produced a value or thrown.
            frame.j();
        } while (current instanceof a_2);
        current.resumeWith(obj);
    }

    @Override
    public d_2 b() {
        Continuation<Object> continuation = this.g;
        // Returns null when g is null or is not a d_2.
        if (continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return null;
    }

    public final Continuation<Object> f() {
        return this.g;
    }

    @Override
    public StackTraceElement h() {
        return f_2.d(this);
    }

    protected abstract Object i(Object obj);

    protected void j() {
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Continuation at ");
        Object stackTraceElement = h();
        if (stackTraceElement == null) {
            stackTraceElement = getClass().getName();
        }
        sb.append(stackTraceElement);
        return sb.toString();
    }

    public Continuation<Unit> e(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // This default always throws, so any caller of e() needs a subclass that overrides it.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
