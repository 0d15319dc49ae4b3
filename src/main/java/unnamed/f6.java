// Compose stand-in (obfuscated name): a handle whose release is the dispose action c6 (kind 0) runs.
package unnamed;

public interface f6 {
    /** Releases what the handle holds. */
    void release();
}
