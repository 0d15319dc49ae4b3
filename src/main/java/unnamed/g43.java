// Compose runtime stand-in (obfuscated name): the SaveableStateRegistry of a SaverScope (d43); e(value) is
// canBeSaved: whether the registry can keep that value.
package unnamed;

public interface g43 {
    boolean e(Object value);
}
