/*
 * Serializable request carrying an email and a verification code, with value equality over both
 * fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@TypeDefinition
public final class UnsubscribeAllRequest {
   public static final SerializerHolder3 Companion = new SerializerHolder3();
   public final String email;
   public final String verificationCode;

   public UnsubscribeAllRequest(String email, String verificationCode) {
      this.email = email;
      this.verificationCode = verificationCode;
   }

   /**
    * seenFields uses bit 0 for email and bit 1 for the code, and both bits must be set. Example:
    * seenFields 1 gives 1 & 3 = 1, so a missing-field error is thrown.
    */
   public UnsubscribeAllRequest(int seenFields, String email, String verificationCode) {
      // both fields are required
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, UnsubscribeAllSerializer.instance.getDescriptor());
         throw null;
      }

      this.email = email;
      this.verificationCode = verificationCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnsubscribeAllRequest)) {
         return false;
      } else {
         UnsubscribeAllRequest request = (UnsubscribeAllRequest)other;
         if (!Intrinsics.areEqual(this.email, request.email)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.verificationCode, request.verificationCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Email hash times 31 plus the code's hash. Unlike equals, this calls hashCode on each field
      // directly, so both fields must be non-null.
      int hash = this.email.hashCode() * 31;
      return this.verificationCode.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Prints both fields, the code included, inside a label that differs from the class name.
      return Hashing.concat("FlymeUnsubscribeAllRequest(email=", this.email, ", verificationCode=", this.verificationCode, ")");
   }
}
