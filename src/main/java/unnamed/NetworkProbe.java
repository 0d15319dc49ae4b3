package unnamed;

/** Tells whether a network the download may use is there. */
public interface NetworkProbe {
    boolean isAvailable();
}
