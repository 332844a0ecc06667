// Stand-in for the coroutine runtime's function type: a() gives its arity.
package v2;

public interface f_2<R> {
    int a();
}
