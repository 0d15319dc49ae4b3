/*
 * No-argument action whose result depends on actionId, acting on a shared LongSource. 0 returns
 * the opposite of enabled. 1 applies a slice of the whole text and moves the selection to it. Any
 * other value runs the optional callback.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsAction implements QueryFactory {
    public final byte actionId;
    public final LongSource longSource;

    public SettingsAction(LongSource longSource, byte b) {
        this.actionId = b;
        this.longSource = longSource;
    }

    @Override
    public final Object get() {
        byte b = this.actionId;
        Unit unit = Unit.INSTANCE;
        LongSource longSource = this.longSource;
        switch (b) {
            case 0:
                return Boolean.valueOf(!longSource.enabled);
            case 1:
                // Slices the full range from 0 to the text length, reports it to the listener,
                // then copies the slice's selection into both selection and composition before
                // updateState(true).
                EditorValue textLayoutResultSlice = LongSource.slice(longSource.current().annotatedString, ComposeBinder.packRange(0, longSource.current().annotatedString.string.length()));
                longSource.listener.onChanged(textLayoutResultSlice);
                long j = textLayoutResultSlice.selection;
                longSource.selection = new TextRange(j);
                longSource.composition = EditorValue.copy(longSource.composition, null, j, 5);
                longSource.updateState(true);
                return unit;
            default:
                // The callback may be null, in which case nothing runs and Unit is still returned.
                QueryFactory queryFactory = longSource.callback;
                if (queryFactory != null) {
                    queryFactory.get();
                }
                return unit;
        }
    }
}
