/*
 * Holds a named key with a two-argument semantics function and a heading flag. The shorter
 * constructors fall back to a default SemanticsLambda, and they leave isHeading false unless a
 * constructor sets it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
   public boolean isHeading;
   public final String name;
   public final Function2 semantics;

   public AccessibilityKey(String label, Function2 semantics) {
      super();
      this.name = label;
      this.semantics = semantics;
   }

   /**
    * The int argument is never read. This form always uses the default semantics and marks the key
    * as a heading.
    */
   public AccessibilityKey(String headingName, int marker) {
      this(headingName);
      this.isHeading = true;
   }

   public AccessibilityKey(String name, boolean isHeading, Function2 semantics) {
      this(name, semantics);
      this.isHeading = isHeading;
   }

   public AccessibilityKey(String name) {
      this((String)name, (Function2)(new SemanticsLambda((byte)18)));
   }

   public final String toString() {
      return Hashing.concat("AccessibilityKey: ", this.name);
   }
}
