/*
 * Checks the o2 continuation frames. In a chain of c_2 frames, resumeWith runs each frame's i() on
 * the previous result and calls j() once that frame is done. It then hands the value on, until a
 * link that is not a frame keeps it. Frame and Completion record, in the shared calls list and in
 * result, the order of those calls and what reaches the end. Interceptor records when k() asks it
 * for a wrapper and when it is released. The remaining tests cover b(), h() and toString(), the
 * i_2 frame that admits only the empty context, and the lambda frame j_2.
 */
package o2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import kotlin.Result;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.junit.Test;

public class FrameTest {
    /**
     * Shared by every Frame and Interceptor in a test, so one list shows the interleaving of i(),
     * j(), intercept and release; JUnit makes a new test instance, and so an empty list, per test.
     */
    private final List<String> calls = new ArrayList<>();

    /** The last link of a chain: it is no frame, and keeps what it is resumed with. */
    private static class Completion implements Continuation<Object> {
        final CoroutineContext context;
        Object result;

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            // Stores the argument unwrapped: on success the plain value (20 in the first test), on
            // a throw a Result.Failure, as the third test expects.
            this.result = result;
        }
    }

    /** A frame that logs i() and j(), and answers i() with what step gives. */
    private class Frame extends c_2 {
        final String name;
        final UnaryOperator<Object> step;

        Frame(String name, Continuation<Object> next, UnaryOperator<Object> step) {
            // next is the link this frame resumes once i() gives a value; b() is expected to
            // return it only when it is itself a frame.
            super(next);
            this.name = name;
            this.step = step;
        }

        @Override
        protected Object i(Object obj) {
            calls.add(name + ".i(" + obj + ")");
            return step.apply(obj);
        }

        @Override
        protected void j() {
            calls.add(name + ".j");
            // Keeping super.j() matters: the interceptor test expects the release to follow this
            // log entry, and k() to give b_2.g afterwards.
            super.j();
        }
    }

    /** An interceptor that is its own context: it hands out wrapper and logs what it releases. */
    private class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        final Completion wrapper = new Completion(EmptyCoroutineContext.INSTANCE);

        Interceptor() {
            // Registering under ContinuationInterceptor.Key is what lets a context lookup for that
            // key find this object; as its own context, it becomes the frame's context through
            // Completion.
            super(ContinuationInterceptor.Key);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            calls.add("intercept");
            // Always the same wrapper, so the test can compare identities and count how often k()
            // asks.
            return (Continuation<T>) wrapper;
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
            // Tells the released continuation apart, so the log shows whether the frame released
            // exactly what it was given.
            calls.add(continuation == wrapper ? "release(wrapper)" : "release(other)");
        }
    }

    /** A suspending lambda as compiled code makes one: a j_2 that is also a function type. */
    private static class Lambda extends j_2 implements Function1<Continuation<? super Object>, Object> {
        Lambda() {
            // Arity 1 and no completion; with no completion, toString is expected to fall back to
            // Reflection's lambda text.
            super(1, null);
        }

        @Override
        protected Object i(Object obj) {
            return obj;
        }

        @Override
        public Object invoke(Continuation<? super Object> completion) {
            return completion;
        }
    }

    @Test
    public void resumeRunsEachFrameOnThePreviousResultUpToTheCompletion() {
        Completion completion = new Completion(EmptyCoroutineContext.INSTANCE);
        Frame outer = new Frame("outer", completion, r -> (Integer) r * 10);
        // Trace: inner.i(1) gives 2, then inner.j; outer.i(2) gives 20, then outer.j; the
        // Completion, not being a frame, just stores 20.
        new Frame("inner", outer, r -> (Integer) r + 1).resumeWith(1);
        assertEquals(List.of("inner.i(1)", "inner.j", "outer.i(2)", "outer.j"), calls);
        assertEquals(20, completion.result);
    }

    @Test
    public void suspendingFrameStopsTheChainAtOnce() {
        Completion completion = new Completion(EmptyCoroutineContext.INSTANCE);
        Frame outer = new Frame("outer", completion, r -> r);
        // Returning COROUTINE_SUSPENDED ends resumeWith at once: inner.j is never logged, outer
        // never runs and the completion stays null.
        new Frame("inner", outer, r -> IntrinsicsKt.getCOROUTINE_SUSPENDED()).resumeWith(1);
        assertEquals(List.of("inner.i(1)"), calls);
        assertNull(completion.result);
    }

    @Test
    public void throwInAFrameReachesTheCompletionAsAFailure() {
        Completion completion = new Completion(EmptyCoroutineContext.INSTANCE);
        IllegalStateException thrown = new IllegalStateException("boom");
        // The throw does not escape resumeWith; the same exception object is expected inside the
        // Result.Failure that the completion receives.
        new Frame("inner", completion, r -> {
            throw thrown;
        }).resumeWith(1);
        assertSame(thrown, ((Result.Failure) completion.result).exception);
    }

    @Test
    public void framesDescribeThemselves() {
        Completion completion = new Completion(EmptyCoroutineContext.INSTANCE);
        Frame outer = new Frame("outer", completion, r -> r);
        Frame inner = new Frame("inner", outer, r -> r);
        // b() gives the next frame, or null when the next link is a plain Completion.
        assertSame(outer, inner.b());
        assertNull(outer.b());
        assertEquals(Frame.class.getName(), inner.h().getClassName());
        // toString is "Continuation at " plus h(); when h() is null, as in the subclass below, the
        // class name is used instead.
        assertEquals("Continuation at " + inner.h(), inner.toString());
        Frame untraced = new Frame("untraced", completion, r -> r) {
            @Override
            public StackTraceElement h() {
                return null;
            }
        };
        assertEquals("Continuation at " + untraced.getClass().getName(), untraced.toString());
        // The base e() is expected to reject creation with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> inner.e(null, completion));
    }

    @Test
    public void interceptorIsAskedOnceAndReleasedWhenTheFrameIsDone() {
        Interceptor context = new Interceptor();
        Frame frame = new Frame("frame", new Completion(context), r -> r);
        assertSame(context, frame.getContext());
        // The second k() must return the cached wrapper without a second "intercept" entry.
        assertSame(context.wrapper, frame.k());
        assertSame(context.wrapper, frame.k());
        frame.resumeWith(1);
        assertEquals(List.of("intercept", "frame.i(1)", "frame.j", "release(wrapper)"), calls);
        // After completion the frame holds b_2.g in place of the wrapper, and using b_2.g throws.
        assertSame(b_2.g, frame.k());
        assertThrows(IllegalStateException.class, () -> b_2.g.resumeWith(1));

        Frame plain = new Frame("plain", new Completion(EmptyCoroutineContext.INSTANCE), r -> r);
        // With no interceptor in the context, k() is the frame itself.
        assertSame(plain, plain.k());
    }

    @Test
    public void restrictedFrameTakesOnlyTheEmptyContext() {
        i_2 frame = new i_2(new Completion(EmptyCoroutineContext.INSTANCE)) {
            @Override
            protected Object i(Object obj) {
                return obj;
            }
        };
        assertSame(EmptyCoroutineContext.INSTANCE, frame.getContext());
        // Any context other than EmptyCoroutineContext, here one carrying an interceptor, is
        // expected to fail construction with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new i_2(new Completion(new Interceptor())) {
            @Override
            protected Object i(Object obj) {
                return obj;
            }
        });
    }

    @Test
    public void lambdaFrameGivesItsArityAndWithNoCompletionItsLambdaText() {
        Lambda lambda = new Lambda();
        assertEquals(1, lambda.getArity());
        assertEquals(Reflection.renderLambdaToString(lambda), lambda.toString());
    }
}
