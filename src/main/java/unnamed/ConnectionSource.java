package unnamed;

/** Opens connections to a database (the driver a Room database is built on). */
public interface ConnectionSource {
    DbConnection open(String fileName);
}
