// Stand-in for the coroutine runtime: c() gives the one marker a frame returns when it suspends.
package n2;

public enum b_2 {
    COROUTINE_SUSPENDED;

    public static Object c() {
        return COROUTINE_SUSPENDED;
    }
}
