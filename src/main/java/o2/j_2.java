package o2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class j_2 extends c_2 implements FunctionBase<Object> {
    /**
     * The value reported by getArity(), fixed at construction.
     */
    private final int j;

    public j_2(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.j = arity;
    }

    @Override
    public int getArity() {
        return this.j;
    }

    public String toString() {
        // With no next frame, the text comes from Reflection.renderLambdaToString() instead of the
        // "Continuation at" form.
        if (f() == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
