/*
 * Keeps a work processor, an update client and the WorkSpec DAO taken from the database at
 * construction; class loading registers the WMFgUpdater tag.
 */
package unnamed;


public final class ForegroundUpdater {
   public final WorkProcessor owner;
   public final UpdateClient client;
   public final WorkSpecDao workSpecs;

   static {
      final String tag = "WMFgUpdater";
      SnapshotPolicy.makeWorkTag(tag);
   }

   public ForegroundUpdater(WorkDatabase database, WorkProcessor owner, UpdateClient client) {
      this.owner = owner;
      this.client = client;
      this.workSpecs = database.workSpecDao();
   }
}
