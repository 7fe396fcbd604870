package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stands for Kotlin's FunctionReferenceImpl (a `::name` reference); hands on to the stdlib one. */
public abstract class FunctionRefBase extends FunctionReferenceImpl implements FunctionBase, Function {
    public FunctionRefBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionRefBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
