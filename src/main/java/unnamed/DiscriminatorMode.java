package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/** Where the JSON format writes the class discriminator; each constant names its kotlinx mode. */
public enum DiscriminatorMode {
    NONE(ClassDiscriminatorMode.NONE),
    ALL_JSON_OBJECTS(ClassDiscriminatorMode.ALL_JSON_OBJECTS),
    POLYMORPHIC(ClassDiscriminatorMode.POLYMORPHIC);

    public final ClassDiscriminatorMode mode;

    DiscriminatorMode(ClassDiscriminatorMode mode) {
        this.mode = mode;
    }
}
