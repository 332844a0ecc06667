package o2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import org.junit.Test;

public class FrameTest {
    private final List<String> calls = new ArrayList<>();

    /** The last link of a chain: it is no frame, and keeps what it is resumed with. */
    private static class Completion implements m2.d_2<Object> {
        final m2.g_2 context;
        Object result;

        Completion(m2.g_2 context) {
            this.context = context;
        }

        @Override
        public m2.g_2 getContext() {
            return context;
        }

        @Override
        public void c(Object result) {
            this.result = result;
        }
    }

    /** A frame that logs i() and j(), and answers i() with what step gives. */
    private class Frame extends c_2 {
        final String name;
        final UnaryOperator<Object> step;

        Frame(String name, m2.d_2<Object> next, UnaryOperator<Object> step) {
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
            super.j();
        }
    }

    @Test
    public void resumeRunsEachFrameOnThePreviousResultUpToTheCompletion() {
        Completion completion = new Completion(m2.h_2.g);
        Frame outer = new Frame("outer", completion, r -> (Integer) r * 10);
        new Frame("inner", outer, r -> (Integer) r + 1).c(1);
        assertEquals(List.of("inner.i(1)", "inner.j", "outer.i(2)", "outer.j"), calls);
        assertEquals(20, completion.result);
    }

    @Test
    public void suspendingFrameStopsTheChainAtOnce() {
        Completion completion = new Completion(m2.h_2.g);
        Frame outer = new Frame("outer", completion, r -> r);
        new Frame("inner", outer, r -> n2.b_2.c()).c(1);
        assertEquals(List.of("inner.i(1)"), calls);
        assertNull(completion.result);
    }

    @Test
    public void throwInAFrameReachesTheCompletionAsAFailure() {
        Completion completion = new Completion(m2.h_2.g);
        IllegalStateException thrown = new IllegalStateException("boom");
        new Frame("inner", completion, r -> {
            throw thrown;
        }).c(1);
        assertSame(thrown, ((k2.g_2.b_2) completion.result).a);
    }

    @Test
    public void framesDescribeThemselves() {
        Completion completion = new Completion(m2.h_2.g);
        Frame outer = new Frame("outer", completion, r -> r);
        Frame inner = new Frame("inner", outer, r -> r);
        assertSame(outer, inner.b());
        assertNull(outer.b());
        assertEquals(Frame.class.getName(), inner.h().getClassName());
        assertEquals("Continuation at " + inner.h(), inner.toString());
        Frame untraced = new Frame("untraced", completion, r -> r) {
            @Override
            public StackTraceElement h() {
                return null;
            }
        };
        assertEquals("Continuation at " + untraced.getClass().getName(), untraced.toString());
        assertThrows(UnsupportedOperationException.class, () -> inner.e(null, completion));
    }

    @Test
    public void interceptorIsAskedOnceAndReleasedWhenTheFrameIsDone() {
        Completion wrapper = new Completion(m2.h_2.g);
        m2.e_2 interceptor = new m2.e_2() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> m2.d_2<T> X(m2.d_2<T> continuation) {
                calls.add("X");
                return (m2.d_2<T>) wrapper;
            }

            @Override
            public void w(m2.d_2<?> continuation) {
                calls.add(continuation == wrapper ? "w(wrapper)" : "w(other)");
            }
        };
        m2.g_2 context = key -> key == m2.e_2.f ? interceptor : null;
        Frame frame = new Frame("frame", new Completion(context), r -> r);
        assertSame(context, frame.getContext());
        assertSame(wrapper, frame.k());
        assertSame(wrapper, frame.k());
        frame.c(1);
        assertEquals(List.of("X", "frame.i(1)", "frame.j", "w(wrapper)"), calls);
        assertSame(b_2.g, frame.k());
        assertThrows(IllegalStateException.class, () -> b_2.g.c(1));

        Frame plain = new Frame("plain", new Completion(m2.h_2.g), r -> r);
        assertSame(plain, plain.k());
    }

    @Test
    public void restrictedFrameTakesOnlyTheEmptyContext() {
        i_2 frame = new i_2(new Completion(m2.h_2.g)) {
            @Override
            protected Object i(Object obj) {
                return obj;
            }
        };
        assertSame(m2.h_2.g, frame.getContext());
        assertThrows(IllegalArgumentException.class, () -> new i_2(new Completion(key -> null)) {
            @Override
            protected Object i(Object obj) {
                return obj;
            }
        });
    }

    @Test
    public void lambdaFrameGivesItsArityAndWithNoCompletionItsLambdaText() {
        j_2 lambda = new j_2(2, null) {
            @Override
            protected Object i(Object obj) {
                return obj;
            }
        };
        assertEquals(2, lambda.a());
        assertEquals(v2.n_2.d(lambda), lambda.toString());
    }
}
