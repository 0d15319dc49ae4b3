/*
 * Keeps the values that PartitionDownloader.applyOperation carries across suspension, from the
 * file channel and write request to the byte offset and index.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.nio.channels.FileChannel;
import java.util.Set;

public final class FileCopyStateMachine extends AbstractChildJob {
   public FileChannel channel;
   public Set entries;
   public DownloadTask task;
   public ValueHolder holder;
   public String name;
   public WriteRequest request;
   public OperationScope scope;
   public long offset;
   public int index;
   public Object result;
   public int label;

   /**
    * Records the resume value and sets the sign bit of label. It then calls applyOperation again
    * with this object as the continuation and null or zero for every other argument.
    */
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return PartitionDownloader.applyOperation(null, null, null, null, null, null, 0L, 0, null, this);
   }

   public FileCopyStateMachine(Continuation continuation) {
      super(continuation);
   }
}
