package o2;

import java.io.Serializable;

import k2.k_2;

/**
 * Each instance keeps the next frame in g, which is set once in the constructor. c() runs this
 * frame and then every frame above it that is also an a_2.
 */
public abstract class a_2 implements m2.d_2<Object>, d_2, Serializable {
    private final m2.d_2<Object> g;

    public a_2(m2.d_2<Object> continuation) {
        this.g = continuation;
    }

    @Override
    public final void c(Object obj) {
        // Walks up the completion chain in a loop instead of resuming each frame recursively.
        m2.d_2 current = this;
        // Each pass runs i() on one frame with the previous frame's result, then moves up to that
        // frame's g. The first frame that is not an a_2 gets the final value through its own c().
        do {
            g_2.b(current);
            a_2 frame = (a_2) current;
            current = frame.g;
            v2.g_2.b(current);
            try {
                Object outcome = frame.i(obj);
                // When i() returns the object from n2.b_2.c(), c() returns at once. j() is not
                // called and no frame above is run.
                if (outcome == n2.b_2.c()) {
                    return;
                }
                k2.g_2.a_2 companion = k2.g_2.g;
                obj = k2.g_2.a(outcome);
            } catch (Throwable throwable) {
                k2.g_2.a_2 companion = k2.g_2.g;
                obj = k2.g_2.a(k2.h_2.a(throwable));
            }
            // j() runs only after i() has produced a value or thrown.
            frame.j();
        } while (current instanceof a_2);
        current.c(obj);
    }

    @Override
    public d_2 b() {
        m2.d_2<Object> continuation = this.g;
        // Returns null when g is null or is not a d_2.
        if (continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return null;
    }

    public final m2.d_2<Object> f() {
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

    public m2.d_2<k_2> e(Object obj, m2.d_2<?> completion) {
        v2.g_2.e(completion, "completion");
        // This default always throws, so any caller of e() needs a subclass that overrides it.
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
