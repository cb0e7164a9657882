package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The one sun.misc.Unsafe instance, for the volatile field access that the copied coroutine
 * classes do by field offset.
 */
public final class UnsafeHolder {

    public static final Unsafe unsafe;

    /** The same instance; some callers read it under this name. */
    public static final Unsafe UNSAFE;

    static {
        try {
            // Unsafe has no public constructor; its singleton sits in the field theUnsafe.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
            UNSAFE = unsafe;
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
