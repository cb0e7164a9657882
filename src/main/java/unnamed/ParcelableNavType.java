/*
 * Navigation argument type that stores values of one class in a Bundle. The constructor accepts
 * only classes implementing Parcelable or Serializable. put casts the value to that class before
 * choosing putParcelable or putSerializable, and get reads it back with Bundle.get. Equality and
 * hash depend only on the class, so two instances for the same class match.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Navigation argument type for Parcelable or Serializable values.
 */
public final class ParcelableNavType extends NavTypeBase {

	public final Class type;

	public ParcelableNavType(Class cls) {
		super(true);

		if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
			Failures.illegalArgument(cls, " does not implement Parcelable or Serializable.");
			throw null;
		}
		this.type = cls;
	}

	@Override
	public Object get(String str, Bundle bundle) {
		bundle.getClass();
		return bundle.get(str);
	}

	@Override
	public String getName() {
		return this.type.getName();
	}

	@Override
	public Object deserialize(String str) {
		throw new UnsupportedOperationException("Parcelables don't support default values.");
	}

	@Override
	public void put(Bundle bundle, String str, Object obj) {
		str.getClass();
		this.type.cast(obj);
		// A null value goes through putParcelable whatever the declared class is.
		if (obj == null || (obj instanceof Parcelable)) {
			bundle.putParcelable(str, (Parcelable) obj);
		} else if (obj instanceof Serializable) {
			bundle.putSerializable(str, (Serializable) obj);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !ParcelableNavType.class.equals(obj.getClass())) {
			return false;
		}
		ParcelableNavType parcelableNavType = (ParcelableNavType) obj;
		return this.type.equals(parcelableNavType.type);
	}

	@Override
	public int hashCode() {
		return this.type.hashCode();
	}
}
