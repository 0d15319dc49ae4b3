package unnamed;

/** Receives the progress of a checksum check: the algorithm, bytes hashed and the total. */
public interface DigestRunner {
    void report(String algorithm, long done, long total);
}
