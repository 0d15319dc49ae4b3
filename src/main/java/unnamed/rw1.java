// Compose UI stand-in (obfuscated name): a lazy layout's item measurer handed to a Measurer.
package unnamed;

public interface rw1 {
}
