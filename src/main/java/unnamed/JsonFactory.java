package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Builds a JSON format the way Json { ... } does: builderAction receives a kotlinx JsonBuilder
 * that starts from the default settings (ignoreUnknownKeys, isLenient, encodeDefaults, ...).
 */
public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonCodec create(Function1 builderAction) {
        Json json = JsonKt.Json(Json.Default, builderAction);
        return new JsonCodec(new JsonSettings(json), JsonFormat.DEFAULT.module);
    }
}
