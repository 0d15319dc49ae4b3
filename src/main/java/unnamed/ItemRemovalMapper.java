/*
 * Maps a DownloadTask2 to a copy marked DownloadStatus.REMOVED and ExecutionState.REMOVING. The
 * copy's generation is raised by one and it carries the captured isSelected and isPinned flags.
 * The remaining values are left to copy$default, and both mode branches build the same copy.
 */
package unnamed;

public final class ItemRemovalMapper implements s71 {
   public final byte mode;
   public final boolean isSelected;
   public final boolean isPinned;

   public ItemRemovalMapper(boolean isSelected, boolean isPinned, byte mode) {
      this.mode = mode;
      this.isSelected = isSelected;
      this.isPinned = isPinned;
   }

   @Override
   public final Object l(Object input) {
      DownloadTask2 task = (DownloadTask2)input;
      if (this.mode != 0) {
         // generation is derived from the source task, so a task at generation 4 becomes 5.
         return DownloadTask2.copy$default(
            task, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, null, null, null, null, null, null, null, null, null, null, null, task.generation + 1L, DownloadStatus.REMOVED, ExecutionState.REMOVING, false, false, false, this.isSelected, this.isPinned, null, 0, null, 0, 0, 0, 0L, 0, 0L, -1, 523896
         );
      } else {
         return DownloadTask2.copy$default(
            task, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, null, null, null, null, null, null, null, null, null, null, null, task.generation + 1L, DownloadStatus.REMOVED, ExecutionState.REMOVING, false, false, false, this.isSelected, this.isPinned, null, 0, null, 0, 0, 0, 0L, 0, 0L, -1, 523896
         );
      }
   }
}
