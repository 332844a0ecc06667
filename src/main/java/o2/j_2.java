package o2;

import v2.n_2;

public abstract class j_2 extends c_2 implements v2.f_2<Object> {
    /**
     * The value reported by a(), fixed at construction.
     */
    private final int j;

    public j_2(int arity, m2.d_2<Object> continuation) {
        super(continuation);
        this.j = arity;
    }

    @Override
    public int a() {
        return this.j;
    }

    public String toString() {
        // With no next frame, the text comes from n_2.d() instead of the "Continuation at" form.
        if (f() == null) {
            String renderLambdaToString = n_2.d(this);
            v2.g_2.d(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
