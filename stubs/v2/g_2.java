// Stand-in for the coroutine runtime's null checks: each throws NullPointerException for a null.
package v2;

public final class g_2 {
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException("a value that must not be null is null");
        }
    }

    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void e(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("parameter " + parameter + " is null");
        }
    }
}
