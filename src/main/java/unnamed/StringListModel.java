/*
 * Holds a list of strings together with its serializer for the single element "items". When
 * decoding, defaults supplies an empty list, and create builds the model from the decoded values.
 * When encoding, values reads the list back out. Companion hands the same serializer instance to
 * callers.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

/** A stored list of strings: {"items": [...]}. */
public final class StringListModel {
    public static final StringListModelCompanion Companion = new StringListModelCompanion();
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.quavolin.fusionupdater.data.model.StringList",
            new String[]{"items"}, new KSerializer[]{ModelSerializer.listOf(ModelSerializer.string())}, new boolean[]{true}) {
        @Override
        protected Object[] defaults() {
            return new Object[]{java.util.Collections.emptyList()};
        }

        @Override
        protected Object create(Object[] v) {
            return new StringListModel((List<String>) v[0]);
        }

        @Override
        protected Object[] values(Object model) {
            return new Object[]{((StringListModel) model).items};
        }
    };

    public final List<String> items;

    public StringListModel(List<String> items) {
        // A null list becomes the empty list, so items is never null for readers or for values().
        this.items = items != null ? items : java.util.Collections.emptyList();
    }
}
