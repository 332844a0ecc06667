// Stand-in for the coroutine runtime's continuation: getContext() and c(), which resumes it
// with a result.
package m2;

public interface d_2<T> {
    g_2 getContext();

    void c(Object result);
}
