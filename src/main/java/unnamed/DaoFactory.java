/*
 * Creates a new DAO bound to the stored WorkDatabase_Impl on every get call, with no caching; the
 * kind byte picks the DAO class, with kinds 0 to 5 each mapped to a specific DAO.
 */
package unnamed;


public final class DaoFactory implements QueryFactory {
   public final byte kind;
   public final WorkDatabase_Impl database;

   public DaoFactory(WorkDatabase_Impl database, byte kind) {
      this.kind = kind;
      this.database = database;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      WorkDatabase_Impl database = this.database;
      switch (kind) {
         case 0:
            return new WorkTagDao(database);
         case 1:
            return new DependencyDao(database);
         case 2:
            return new WorkSpecDao(database);
         case 3:
            return new SystemIdInfoDao(database);
         case 4:
            return new WorkNameDao(database);
         case 5:
            return new WorkProgressDao(database);
         // Any kind outside 0 to 5, negative values included, yields a PreferenceDao.
         default:
            return new PreferenceDao(database);
      }
   }
}
