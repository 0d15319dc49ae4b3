/*
 * Queues pi2 operations with room for their int and object arguments, then runs them in order
 * against an applier and a slot table. push reserves operation.b entries in offsets and
 * operation.c entries in payloads. execute walks the queue through a us cursor whose running
 * positions advance by each operation's counts. A completed execute ends with clear, so the buffer
 * can be filled again.
 */
package unnamed;

import java.util.Arrays;

public final class OperationBuffer extends CacheKey {
   public int operationCount;
   public int totalLength;
   public int payloadCount;
   public pi2[] operations = new pi2[16];
   public int[] offsets = new int[16];
   public Object[] payloads = new Object[16];

   public final boolean isEmpty() {
      boolean empty;
      if (this.operationCount == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public final void push(pi2 operation) {
      int count = this.operationCount;
      pi2[] currentOperations = this.operations;
      if (count == currentOperations.length) {
         // Growth adds the current length capped at 1024, so 16 becomes 32 and 2048 becomes 3072.
         pi2[] grownOperations = new pi2[(count > 1024 ? 1024 : count) + count];
         System.arraycopy(currentOperations, 0, grownOperations, 0, count);
         this.operations = grownOperations;
      }

      int objectArgs = operation.c;
      int requiredInts = this.totalLength + operation.b;
      int[] currentInts = this.offsets;
      int intCapacity = currentInts.length;
      if (requiredInts > intCapacity) {
         int grownIntSize = (intCapacity > 1024 ? 1024 : intCapacity) + intCapacity;
         // The grown size is raised to the required size when one operation needs more than a
         // single step gives. For example, capacity 16 with 40 ints needed allocates 40, not 32.
         int[] grownInts = new int[grownIntSize >= requiredInts ? grownIntSize : requiredInts];
         ArrayUtils.copyInto(0, 0, intCapacity, currentInts, grownInts);
         this.offsets = grownInts;
      }

      int requiredObjects = this.payloadCount + objectArgs;
      Object[] currentObjects = this.payloads;
      int objectCapacity = currentObjects.length;
      if (requiredObjects > objectCapacity) {
         int grownObjectSize = (objectCapacity <= 1024 ? objectCapacity : 1024) + objectCapacity;
         Object[] grownObjects = new Object[grownObjectSize >= requiredObjects ? grownObjectSize : requiredObjects];
         System.arraycopy(currentObjects, 0, grownObjects, 0, objectCapacity);
         this.payloads = grownObjects;
      }

      this.operations[this.operationCount++] = operation;
      this.totalLength += operation.b;
      this.payloadCount += objectArgs;
   }

   public final void clear() {
      this.operationCount = 0;
      this.totalLength = 0;
      // Only the used payload slots are nulled so the objects they held can be collected.
      // operations and offsets keep old values, which later pushes overwrite.
      Arrays.fill(this.payloads, 0, this.payloadCount, null);
      this.payloadCount = 0;
   }

   public final void execute(yh applier, zd3 slots, az2 rememberManager, qi2 errorContext) {
      if (this.operationCount != 0) {
         us iterator = new us(this);
         OperationBuffer buffer = (OperationBuffer)iterator.f;

         while (true) {
            pi2 operation = buffer.operations[iterator.c];
            // operation.c is called before b, and when errorContext is non-null its result goes
            // into the ah attached to a thrown error.
            td1 trace = operation.c(iterator);

            try {
               operation.b(iterator, applier, slots, rememberManager, errorContext);
            } catch (Throwable e) {
               if (errorContext != null) {
                  CollectionUtils.rnmhk9(e, new ah(trace, slots, errorContext, (byte)16));
               }

               // The throwable is rethrown as is, so clear is skipped after a failure and the
               // queue keeps its contents.
               throw e;
            }

            int index = iterator.c;
            int count = buffer.operationCount;
            if (index >= count) {
               break;
            }

            // After each operation, its int and object counts are added to the cursor positions,
            // so the next operation reads from where the previous one's arguments end.
            pi2 current = buffer.operations[index];
            iterator.d += current.b;
            iterator.e_2 += current.c;
            index++;
            iterator.c = index;
            if (index >= count) {
               break;
            }
         }
      }

      this.clear();
   }
}
