/*
 * Holds the options of a JSON format and builds, on first use, the kotlinx Json that applies them.
 * Settings come either from the explicit constructor, or from an existing Json. In the second
 * case, its configuration is copied option by option and the instance itself is kept, so json()
 * hands that instance back. Otherwise json() builds a Json from Json.Default with every option
 * set, and caches it.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;

/**
 * The settings of a JSON format. The kotlinx Json that does the encoding and decoding is built
 * from them on first use (or handed in, for a format made by JsonFactory).
 */
public final class JsonSettings {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean prettyPrint;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final boolean coerceInputValues;
    public final String classDiscriminator;
    public final boolean useAlternativeNames;
    public final DiscriminatorMode classDiscriminatorMode;
    public final boolean allowComments;
    /**
     * The field is volatile, so a thread that reads a non-null value sees a fully built Json. Two
     * threads racing through json() may each build one, and the last write stays; both are built
     * from the same settings.
     */
    private volatile Json json;

    public JsonSettings(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean prettyPrint,
            boolean explicitNulls, String prettyPrintIndent, boolean coerceInputValues, String classDiscriminator,
            boolean useAlternativeNames, DiscriminatorMode classDiscriminatorMode, boolean allowComments) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.classDiscriminator = classDiscriminator;
        this.useAlternativeNames = useAlternativeNames;
        this.classDiscriminatorMode = classDiscriminatorMode;
        this.allowComments = allowComments;
    }

    /** The settings of an existing kotlinx Json, which then does the work. */
    public JsonSettings(Json json) {
        // The delegated constructor copies the options first, and only then is the instance
        // stored. From then on json() returns that instance instead of building a new one, while
        // the copied fields still describe it.
        this(json.getConfiguration());
        this.json = json;
    }

    private JsonSettings(JsonConfiguration c) {
        this(c.getEncodeDefaults(), c.getIgnoreUnknownKeys(), c.isLenient(), c.getPrettyPrint(), c.getExplicitNulls(),
                c.getPrettyPrintIndent(), c.getCoerceInputValues(), c.getClassDiscriminator(), c.getUseAlternativeNames(),
                modeOf(c.getClassDiscriminatorMode()), c.getAllowComments());
    }

    /**
     * Each entry's mode is compared by identity. A kotlinx mode with no matching entry falls back
     * to POLYMORPHIC.
     */
    private static DiscriminatorMode modeOf(kotlinx.serialization.json.ClassDiscriminatorMode mode) {
        for (DiscriminatorMode each : DiscriminatorMode.values()) {
            if (each.mode == mode) {
                return each;
            }
        }
        return DiscriminatorMode.POLYMORPHIC;
    }

    /** The kotlinx Json configured with these settings. */
    public Json json() {
        Json result = this.json;
        if (result == null) {
            // The builder starts from Json.Default's configuration, and every option is then
            // overwritten from these fields, so nothing of the default survives where a field
            // exists.
            result = JsonKt.Json(Json.Default, builder -> {
                builder.setEncodeDefaults(encodeDefaults);
                builder.setIgnoreUnknownKeys(ignoreUnknownKeys);
                builder.setLenient(isLenient);
                builder.setPrettyPrint(prettyPrint);
                builder.setExplicitNulls(explicitNulls);
                // kotlinx's builder requires the indent to stay at its default unless pretty
                // printing is on, so the indent is only set together with prettyPrint.
                if (prettyPrint) {
                    builder.setPrettyPrintIndent(prettyPrintIndent);
                }
                builder.setCoerceInputValues(coerceInputValues);
                builder.setClassDiscriminator(classDiscriminator);
                builder.setUseAlternativeNames(useAlternativeNames);
                builder.setClassDiscriminatorMode(classDiscriminatorMode.mode);
                builder.setAllowComments(allowComments);
                return Unit.INSTANCE;
            });
            // The built Json is cached here, so later calls skip the builder.
            this.json = result;
        }
        return result;
    }
}
