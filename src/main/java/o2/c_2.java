/*
 * Adds a coroutine context and a cached intercepted continuation to the a_2 frame. k() asks the
 * context's ContinuationInterceptor once and caches its answer in i. j() runs after
 * a_2.resumeWith() finishes a frame without suspending: it hands that cached object back to the
 * interceptor and replaces the cache with b_2.g.
 */
package o2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class c_2 extends a_2 {
    /**
     * Null until k() first runs; transient, so it is not serialized with the frame.
     */
    private transient Continuation<Object> i;
    private final CoroutineContext h;

    public c_2(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this.h = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.h;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    protected void j() {
        Continuation<Object> continuation = this.i;
        // Nothing is released when k() never ran or when it fell back to this.
        if (continuation != null && continuation != this) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(interceptor);
            interceptor.releaseInterceptedContinuation(continuation);
        }
        this.i = b_2.g;
    }

    public final Continuation<Object> k() {
        Continuation<Object> continuation = this.i;
        if (continuation == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            // Falls back to this when the context has no ContinuationInterceptor.Key element or
            // interceptContinuation() returns null. The result is cached, so later calls return the
            // same object.
            if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.i = continuation;
        }
        return continuation;
    }

    /**
     * Inherits the next frame's context; with a null continuation the context is null and
     * getContext() throws.
     */
    public c_2(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
