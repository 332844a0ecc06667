package o2;

public abstract class c_2 extends a_2 {
    /**
     * Set and cached by k(). j() replaces it with b_2.g. Being transient, it is not serialized.
     */
    private transient m2.d_2<Object> i;
    private final m2.g_2 h;

    public c_2(m2.d_2<Object> continuation, m2.g_2 coroutineContext) {
        super(continuation);
        this.h = coroutineContext;
    }

    @Override
    public m2.g_2 getContext() {
        m2.g_2 coroutineContext = this.h;
        v2.g_2.b(coroutineContext);
        return coroutineContext;
    }

    @Override
    protected void j() {
        m2.d_2<Object> continuation = this.i;
        // Skip the release when k() never ran or when k() fell back to this.
        if (continuation != null && continuation != this) {
            m2.g_2.b_2 element = getContext().f(m2.e_2.f);
            v2.g_2.b(element);
            ((m2.e_2) element).w(continuation);
        }
        this.i = b_2.g;
    }

    public final m2.d_2<Object> k() {
        m2.d_2<Object> continuation = this.i;
        if (continuation == null) {
            m2.e_2 interceptor = (m2.e_2) getContext().f(m2.e_2.f);
            // Falls back to this when the context has no m2.e_2.f element or X() returns null. The
            // result is cached, so later calls return the same object.
            if (interceptor == null || (continuation = interceptor.X(this)) == null) {
                continuation = this;
            }
            this.i = continuation;
        }
        return continuation;
    }

    public c_2(m2.d_2<Object> continuation) {
        // A null continuation gives a null context here.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
