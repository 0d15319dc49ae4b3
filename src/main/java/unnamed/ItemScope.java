package unnamed;

/** LazyItemScope: the receiver of a lazy list item's content. */
public final class ItemScope implements cw1 {
    public static final ItemScope INSTANCE = new ItemScope();

    private ItemScope() {
    }

    /** Modifier.fillParentMaxWidth(fraction): the item is as wide as the list. */
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new FillModifier(Direction.Horizontal, fraction));
    }
}
