// Stand-in for the coroutine runtime's unit value.
package k2;

public enum k_2 {
    INSTANCE
}
