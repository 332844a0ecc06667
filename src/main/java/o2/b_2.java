package o2;

/**
 * The done marker that c_2.j() leaves in place of a released continuation. Any use of it fails.
 */
public final class b_2 implements m2.d_2<Object> {
    public static final b_2 g = new b_2();

    private b_2() {
    }

    @Override
    public m2.g_2 getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void c(Object obj) {
        throw new IllegalStateException("This continuation is already complete");
    }
}
