package o2;

public abstract class i_2 extends a_2 {
    public i_2(m2.d_2<Object> continuation) {
        super(continuation);
        // Uses an identity check: only the exact m2.h_2.g instance is accepted, and any other
        // context throws.
        if (continuation != null && continuation.getContext() != m2.h_2.g) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public m2.g_2 getContext() {
        return m2.h_2.g;
    }
}
