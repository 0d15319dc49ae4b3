/*
 * Kind 0, which is DEFAULT, supports only ProtoMessage subclasses. For those, messageInfoFor
 * fetches the default instance and casts the result of dispatch(3) to MessageInfo. An unsupported
 * class is logged and yields null. Any other kind makes messageInfoFor throw IllegalStateException
 * and isSupported return false.
 */
package unnamed;

public final class MessageInfoFactory implements MessageProvider {
   public static final MessageInfoFactory DEFAULT = new MessageInfoFactory((byte) 0);
   public final byte kind;

   public MessageInfoFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public MessageInfo messageInfoFor(Class cls) {
      MessageInfo messageInfo;
      switch (this.kind) {
         default:
            throw new IllegalStateException("This should never be called.");
         case 0:
            // Unsupported classes return null rather than throwing, so callers must handle null.
            if (!ProtoMessage.class.isAssignableFrom(cls)) {
               Logger2.warn("Unsupported message type: " + cls.getName());
               messageInfo = null;
               break;
            }
            try {
               Class<? extends ProtoMessage> asSubclass = cls.asSubclass(ProtoMessage.class);
               ProtoMessage protoMessageDefaultInstance =
                       ProtoMessage.defaultInstance(asSubclass);
               messageInfo =
                       (MessageInfo)
                               protoMessageDefaultInstance.dispatch(
                                       3);
               break;
            } catch (Exception e) {
               // Any failure while getting or casting the info, including a ClassCastException, is
               // rethrown wrapped with the class name.
               throw new RuntimeException(
                       "Unable to get message info for " + cls.getName(), e);
            }
      }

      return messageInfo;
   }

   @Override
   public boolean isSupported(Class cls) {
      boolean supported = false;
      // With a single case and no default, every kind other than 0 leaves supported false.
      switch(this.kind) {
         case 0:
            supported = ProtoMessage.class.isAssignableFrom(cls);
      }

      return supported;
   }
}
