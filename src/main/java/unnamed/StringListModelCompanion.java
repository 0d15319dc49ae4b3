package unnamed;

/** Companion of StringListModel: its serializer. */
public final class StringListModelCompanion {
    public final EntitySerializer serializer() {
        return StringListModel.SERIALIZER;
    }
}
