package unnamed;

/** The network a download may use; ANY places no restriction. */
public enum NetworkType {
    ANY,
    UNMETERED,
    METERED
}
