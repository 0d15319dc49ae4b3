/*
 * Renders one selectable entry for a SeriesItem in a list. g decides whether the entry is
 * highlighted, picks its title from the show-all state, reuses a cached click action, and adds
 * bottom padding except for the entry matching bg1.z(items). The nested content is built from the
 * remaining fields through StorageFilterSectionContent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;

import kotlin.Unit;
import java.util.List;
import java.util.Set;

public final class StorageFilterSection implements h81 {
    public final String label;
    public final SeriesItem item;
    public final UpdateViewModel anchor;
    public final int index;
    public final List items;
    public final StateCell expandedState;
    public final State selectedKeys;
    public final StateCell showAllState;
    public final State selectedFilterState;
    public final tf2 actions;
    public final QueryFactory content;
    public final State stateOne;
    public final State stateTwo;
    public final State stateThree;

    public StorageFilterSection(String label, SeriesItem item, UpdateViewModel anchor, int index, List items, StateCell expandedState, State selectedKeys, StateCell showAllState, State selectedFilterState, tf2 actions, QueryFactory content, State stateOne, State stateTwo, State stateThree) {
        this.label = label;
        this.item = item;
        this.anchor = anchor;
        this.index = index;
        this.items = items;
        this.expandedState = expandedState;
        this.selectedKeys = selectedKeys;
        this.showAllState = showAllState;
        this.selectedFilterState = selectedFilterState;
        this.actions = actions;
        this.content = content;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
    }

    /**
     * Takes a cw1 scope, the Composer and an int of change flags; the body runs only when m3n4
     * allows it, otherwise t9u0 is called, and nu3.b is returned either way.
     */
    @Override
    public final Object g(Object o, Object o1, Object o2) {
        cw1 scope = (cw1) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;

        scope.getClass();

        boolean showAll = false;
        // The second argument is false only when changed's 0x11 bits equal 16, as with changed 16
        // or 48; changed 17 gives true.
        if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
            boolean expanded = (Boolean) expandedState.getValue();
            SeriesItem selected = item;
            // Parsed as (expanded && !ci3.F(label)) || contains, so an id in selectedKeys
            // highlights the entry even when it is not expanded.
            boolean highlighted = expanded && !ci3.F(label) || ((Set) selectedKeys.getValue()).contains(selected.id);

            State filterState;
            // showAll becomes true when showAllState is true or the filter value equals either of
            // the two fixed labels.
            if ((Boolean) showAllState.getValue() || kotlin.jvm.internal.Intrinsics.areEqual((String) (filterState = selectedFilterState).getValue(), "全部")
                    || kotlin.jvm.internal.Intrinsics.areEqual((String) filterState.getValue(), "本机")) {
                showAll = true;
            }

            String title = selected.displayName(showAll);
            UpdateViewModel anchor2 = anchor;
            // Uses | so that both i calls always run; with || the second would be skipped whenever
            // the first returned true.
            boolean invalid = composer.i(anchor2) | composer.i(selected);

            Object value = composer.g7h8();
            // A new SeriesItemAction is created and stored with A only when an input changed or
            // the slot holds Sentinels.EMPTY; otherwise the stored action is reused.
            if (invalid || value == Sentinels.EMPTY) {
                value = new SeriesItemAction(anchor2, selected, (byte) 1);
                composer.A(value);
            }

            QueryFactory onClick = (QueryFactory) value;
            int lastIndex = bg1.z(items);
            // Example: with index 2 and bg1.z(items) returning 2, the padding is 0; any other
            // index gets 8.
            float bottomPadding = index == lastIndex ? 0.0f : 8.0f;

            UpdateUtils.selectableItem(
                    title,
                    highlighted,
                    onClick,
                    PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                    UpdateUiKt2.rememberUpdateState(1869675666, new StorageFilterSectionContent(selected, anchor2, actions, content, stateOne, stateTwo, stateThree), composer),
                    composer,
                    24576
            );
        } else {
            composer.t9u0();
        }

        return nu3.b;
    }
}
