/*
 * Base for continuation-backed functions that report, through type(), a fixed number given at
 * construction. toString renders the lambda through ReflectionSupport when there is no completion,
 * and otherwise uses the superclass text.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public abstract class TypedEntry extends e13 implements TypedFunction {
   public final byte kind;

   public TypedEntry(int kind, Continuation continuation) {
      super(continuation);
      // The int is narrowed to a byte, so values outside -128 to 127 wrap; for example 300 becomes
      // 44.
      this.kind = (byte) kind;
   }

   @Override
   public final int type() {
      return this.kind;
   }

   @Override
   public final String toString() {
      if (this.completion == null) {
         ReflectionSupport.factory.getClass();
         return ReflectionSupport.renderLambda(this);
      } else {
         return super.toString();
      }
   }
}
