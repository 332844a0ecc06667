// Stand-in for the coroutine runtime's interceptor, the context element under key f: X() wraps a
// continuation, w() releases what X() gave.
package m2;

public interface e_2 extends g_2.b_2 {
    g_2.c_2 f = new g_2.c_2() {
    };

    <T> d_2<T> X(d_2<T> continuation);

    void w(d_2<?> continuation);
}
