// Compose stand-in (obfuscated name): a waiting continuation as the copied code resumes it (vwuuy2 = resume(value)).
package unnamed;

public interface er1 {
    void vwuuy2(Object value);
}
