// Stand-in for the coroutine runtime: d() renders a lambda as text, from its class and arity.
package v2;

public final class n_2 {
    public static String d(f_2<?> lambda) {
        return lambda.getClass().getName() + " (arity " + lambda.a() + ")";
    }
}
