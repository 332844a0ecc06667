// Stand-in for the coroutine runtime's empty context g: it has no element for any key.
package m2;

public final class h_2 implements g_2 {
    public static final h_2 g = new h_2();

    private h_2() {
    }

    @Override
    public b_2 f(c_2 key) {
        return null;
    }
}
