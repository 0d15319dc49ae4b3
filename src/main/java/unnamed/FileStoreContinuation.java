/*
 * Holds the suspended state of FileDataStore.read: resuming stores the result, sets the label's
 * sign bit and calls read again with this object.
 */
package unnamed;

public final class FileStoreContinuation extends AbstractChildJob {
   public boolean savedFlag;
   public FileStoreState savedState;
   public Object result;
   public int label;
   public final FileDataStore store;

   public FileStoreContinuation(FileDataStore store, AbstractChildJob completion) {
      this.store = store;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.read(null, this);
   }
}
