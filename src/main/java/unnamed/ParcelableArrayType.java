/*
 * Describes an array of one Parcelable class for Bundle storage. The constructor checks the
 * element class and resolves its array class. That array class then names the type, checks values
 * before they are put into a Bundle, and drives equality and hashing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends q72 {
    public final Class arrayClass;

    public ParcelableArrayType(Class clazz) {
        super(true);
        if (!Parcelable.class.isAssignableFrom(clazz)) {
            ArrangementTag.fail(clazz, " does not implement Parcelable.");
            throw null;
        }
        Class arrayClass = null;
        try {
            // For an element class named a.B, this loads the class named [La.B;, the JVM name for
            // an array of B.
            arrayClass = Class.forName("[L" + clazz.getName() + ";");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        this.arrayClass = arrayClass;
    }

    @Override
    public final String b() {
        return this.arrayClass.getName();
    }

    @Override
    public final void e(Bundle bundle, String key, Object value) {
        Parcelable[] parcelables = (Parcelable[]) value;
        key.getClass();
        // cast throws ClassCastException when the array's runtime type is not this array class,
        // before the Bundle is touched.
        this.arrayClass.cast(parcelables);
        bundle.putParcelableArray(key, parcelables);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !ParcelableArrayType.class.equals(other.getClass())) {
            return false;
        }
        return ni1.m(this.arrayClass, ((ParcelableArrayType) other).arrayClass);
    }

    @Override
    public final boolean f(Object value, Object other) {
        return rm.R((Parcelable[]) value, (Parcelable[]) other);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
