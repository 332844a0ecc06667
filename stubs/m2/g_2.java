// Stand-in for the coroutine runtime's context: f(key) gives its element under that key, or null.
package m2;

public interface g_2 {
    b_2 f(c_2 key);

    interface b_2 {
    }

    interface c_2 {
    }
}
