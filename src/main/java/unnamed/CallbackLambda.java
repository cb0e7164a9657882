package unnamed;

public final class CallbackLambda extends l3 implements jz0 {
    /**
     * Passes b's int value and the composer to the wrapped q30 e. b may be any Number.
     */
    @Override
    public final Object h(Object a, Object b) {
	c01 composer = (c01)a;
	int flags = ((Number)b).intValue();
	((q30)e).d(flags, composer);
	return do3.a;
    }

    public CallbackLambda(int arity, Object receiver, Class ownerClass, String name, String signature, int flags){
	super(arity, receiver, ownerClass, name, signature, flags);
    }
}
