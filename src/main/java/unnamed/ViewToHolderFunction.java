/*
 * Kotlin function reference to the InputManagerRef(View) constructor. CONSTRUCTOR_REFERENCE
 * carries arity 1 and the constructor signature for FunctionRefBase. Each invoke builds a new
 * InputManagerRef.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewToHolderFunction extends FunctionRefBase implements Function1 {
    public static final ViewToHolderFunction CONSTRUCTOR_REFERENCE = new ViewToHolderFunction(1, InputManagerRef.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewToHolderFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a View throws ClassCastException.
        View view = (View) p1;
        InputManagerRef result = new InputManagerRef(view);
        return result;
    }
}
