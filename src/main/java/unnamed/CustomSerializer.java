/*
 * Serializer holder whose serializer() method and @SerializeWith annotation both point to
 * JsonNullSerializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;
@SerializeWith(with = JsonNullSerializer.class)
public final class CustomSerializer extends BaseSerializer {

    public static final CustomSerializer INSTANCE = new CustomSerializer();

    public final Serializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
