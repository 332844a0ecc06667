// Stand-in for the coroutine runtime: a() makes the failure result of a throwable.
package k2;

public final class h_2 {
    public static Object a(Throwable throwable) {
        return new g_2.b_2(throwable);
    }
}
