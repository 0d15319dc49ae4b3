/*
 * A Kotlin property reference for a synthetic Java property, built with no bound receiver. Reading
 * through it never yields a value. get throws at once, and callWith first runs resolve, which
 * either defers to a reflection-backed reference or throws an error explaining that such
 * reflection is unavailable.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.CallableReference;

public final class SyntheticJavaProperty extends PropertyReference implements ReflectiveProperty, Resolvable {
   public SyntheticJavaProperty(String name, String signature) {
      super(CallableReference.NO_RECEIVER, PropertyOwner.class, name, signature, 1);
   }

   @Override
   public final KProperty asKotlinProperty() {
      // Reading the factory field loads ReflectionSupport and null-checks the field; this
      // reference itself is returned.
      ReflectionSupport.factory.getClass();
      return this;
   }

   @Override
   public final Object get(Object receiver) {
      // throw null raises a NullPointerException.
      throw null;
   }

   @Override
   public final void resolve() {
      // unsupported is checked first; when it is set, the UnsupportedOperationException is thrown
      // without any reflection lookup.
      if (!unsupported) {
         KProperty reflected = super.findReflection();
         // When findReflection returns this object itself, the KotlinReflectionNotSupportedError
         // below is thrown. Any other result must be a SyntheticJavaProperty, or the cast fails.
         if (reflected != this) {
            SyntheticJavaProperty property = (SyntheticJavaProperty)((Resolvable)reflected);
            property.resolve();
            return;
         }

         throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
      } else {
         throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
      }
   }

   @Override
   public final Object callWith(Object receiver) {
      this.resolve();
      throw null;
   }
}
