package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * One page of the official push records (official-updates): {"items": [...], "next_cursor"?}.
 * Each item is kept as the server's JSON object; nextCursor is null on the last page.
 */
public final class OfficialUpdateList implements FetchResult {
    public static final Holder Companion = new Holder();
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.quavolin.fusionupdater.data.remote.api.OfficialUpdateList",
            new String[]{"items", "next_cursor"},
            new KSerializer[]{ModelSerializer.listOf(ModelSerializer.json()), ModelSerializer.string()}, new boolean[]{true, true}) {
        @Override
        protected Object[] defaults() {
            return new Object[]{java.util.Collections.emptyList(), null};
        }

        @Override
        protected Object create(Object[] v) {
            return new OfficialUpdateList((List<JsonElement>) v[0], (String) v[1]);
        }

        @Override
        protected Object[] values(Object model) {
            OfficialUpdateList list = (OfficialUpdateList) model;
            return new Object[]{list.items, list.nextCursor};
        }
    };

    public final List<JsonElement> items;
    public final String nextCursor;

    public OfficialUpdateList(List<JsonElement> items, String nextCursor) {
        this.items = items != null ? items : java.util.Collections.emptyList();
        this.nextCursor = nextCursor;
    }

    public final boolean getHasMore() {
        return nextCursor != null && !nextCursor.isEmpty();
    }

    /** The page's items. */
    @Override
    public Object getPrimary() {
        return items;
    }

    /** The cursor of the next page. */
    @Override
    public Object getSecondary() {
        return nextCursor;
    }

    /** Whether more pages follow. */
    @Override
    public Object getTertiary() {
        return getHasMore();
    }

    public static final class Holder {
        public final EntitySerializer serializer() {
            return SERIALIZER;
        }
    }
}
