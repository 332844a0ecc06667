// Stand-in for the coroutine runtime's result: a success is the value itself, a failure is a b_2
// that holds its throwable.
package k2;

public final class g_2 {
    public static final a_2 g = new a_2();

    public static Object a(Object value) {
        return value;
    }

    public static final class a_2 {
    }

    public static final class b_2 {
        public final Throwable a;

        b_2(Throwable throwable) {
            this.a = throwable;
        }

        @Override
        public String toString() {
            return "Failure(" + a + ")";
        }
    }
}
