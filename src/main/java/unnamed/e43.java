// Compose stand-in (obfuscated name): SaveableStateHolder: c(key, content, composer, changed) composes the content
// under the key (the stand-in keeps no saved state per key, so the content is composed in a keyed group).
package unnamed;

public interface e43 {
    default void c(Object key, Object content, Composer composer, int changed) {
        composer.startMovableGroup(0xe43_0001, key);
        Lambdas.call2(content, composer, 0);
        composer.endMovableGroup();
    }
}
