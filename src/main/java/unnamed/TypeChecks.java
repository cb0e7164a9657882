/*
 * Both checks throw on a null type and return false for any type whose isResolved is false.
 * Otherwise, one tests equality with PlaceholderType and the other tests membership in the
 * knownTypes set built from four singletons.
 */
package unnamed;

import java.util.Set;

public abstract class TypeChecks {
   public static final Set knownTypes;

   static {
      knownTypes = SetFactory.of(new TypeInfo[]{TypeA.INSTANCE, TypeB.INSTANCE, TypeC.INSTANCE, TypeD.INSTANCE});
   }

   public static final boolean isPlaceholder(TypeInfo type) {
      type.getClass();
      return type.isResolved() && type.equals(PlaceholderType.INSTANCE);
   }

   public static final boolean isKnownType(TypeInfo type) {
      type.getClass();
      return type.isResolved() && knownTypes.contains(type);
   }
}
