package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
   public final WorkOwner owner;
   public final UpdateClient client;
   public final WorkSpecStore workSpecs;

   static {
      // The tag is registered once, when the class first loads.
      final String tag = "WMFgUpdater";
      SnapshotPolicy.makeWorkTag(tag);
   }

   public ForegroundUpdater(WorkDatabase database, WorkOwner owner, UpdateClient client) {
      this.owner = owner;
      this.client = client;
      // Only the WorkSpec DAO is kept, not the database.
      this.workSpecs = database.workSpecDao();
   }
}
