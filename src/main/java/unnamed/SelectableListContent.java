/*
 * Composes one row of an option list for a given index. It reads the OptionItem at that index and
 * checks the query cell's String against the item's key. It then builds a remembered label block
 * and two remembered click handlers, and hands them with the title and both selection flags to
 * v3.m. The selected, query and value cells are shared with the objects it creates, and the row's
 * bottom gap depends on where the index falls in options.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;

public final class SelectableListContent implements i81 {
    /**
     * Indexed by the row index, while options is used only for its size.
     */
    public final List items;
    public final String label;
    public final StateCell selectedState;
    public final StateCell queryState;
    public final s71 onSelect;
    public final List options;
    public final Brand style;
    public final String placeholder;
    public final s71 onItemClick;
    public final StateCell valueState;

    public SelectableListContent(List items, String label, StateCell selectedState, StateCell queryState, s71 onSelect, List options, Brand style, String placeholder, s71 onItemClick, StateCell valueState) {
        this.items = items;
        this.label = label;
        this.selectedState = selectedState;
        this.queryState = queryState;
        this.onSelect = onSelect;
        this.options = options;
        this.style = style;
        this.placeholder = placeholder;
        this.onItemClick = onItemClick;
        this.valueState = valueState;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        cw1 $this$items = (cw1) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty;
        // When the caller left these bits clear, bits 4 and 2 record the scope and bits 32 and 16
        // record the index.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g($this$items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.e(index) ? 32 : 16;
        }
        // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear,
        // giving 146. Otherwise the row is composed.
        if ($composer.m3n4($dirty & 1, ($dirty & 147) != 146)) {
            OptionItem option = (OptionItem) this.items.get(index);
            $composer.gGhHiI(629254441);
            StateCell queryState = this.queryState;
            // Intrinsics.areEqual is null-safe, so a null query matches only a null key.
            boolean isQuerySelected = kotlin.jvm.internal.Intrinsics.areEqual((String) queryState.getValue(), option.key);
            String placeholder = this.placeholder;
            s71 onItemClick = this.onItemClick;
            String label = this.label;
            Brand style = this.style;
            StateCell valueState = this.valueState;
            ComposableBlock $composer2 = UpdateUiKt2.rememberUpdateState(-1791316317, new OptionLabelContent(option, label, style, placeholder, onItemClick, valueState), $composer);
            String rememberedValue = (String) valueState.getValue();
            SlotReader slotTable = $composer.reader;
            int i = slotTable.slot;
            // Reads the slot at the reader's position, or null when it is past slotEnd.
            Object it = i < slotTable.slotEnd ? slotTable.slotAt(slotTable.slots, i) : null;
            String it2 = this.label;
            // The slot value, the value cell's String and the label go to p14.rn. A null result is
            // replaced by a new gr1 built from the same two strings.
            Object tmp0$start = p14.rn(it, rememberedValue, it2);
            $composer.aAbBcC(-256710605, tmp0$start == null ? new gr1(rememberedValue, it2) : tmp0$start);
            String title = option.title;
            StateCell selectedState = this.selectedState;
            boolean isSelected = (Boolean) selectedState.getValue();
            boolean selectionChanged = $composer.g(selectedState) | $composer.g(queryState) | $composer.h(isQuerySelected) | $composer.i(option);
            Object rememberedValue2 = $composer.g7h8();
            Sentinel empty = Sentinels.EMPTY;
            // OptionSelectedHandler is rebuilt when either cell, isQuerySelected or the option
            // changes.
            if (selectionChanged || rememberedValue2 == empty) {
                rememberedValue2 = new OptionSelectedHandler(isQuerySelected, option, selectedState, queryState);
                $composer.A(rememberedValue2);
            }
            QueryFactory tmp7_rcvr = (QueryFactory) rememberedValue2;
            s71 onSelect = this.onSelect;
            boolean selectHandlerChanged = $composer.g(onSelect) | $composer.i(option);
            Object rememberedValue3 = $composer.g7h8();
            if (selectHandlerChanged || rememberedValue3 == empty) {
                // The click handler is keyed on onSelect and the option.
                rememberedValue3 = new Http2ReaderTask((byte) 0, onSelect, option);
                $composer.A(rememberedValue3);
            }
            QueryFactory onClick = (QueryFactory) rememberedValue3;
            // No gap after the last entry of options. With 5 options, index 4 gets 0 and indexes 0
            // to 3 get 8.
            float f4 = index == this.options.size() - 1 ? 0.0f : 8.0f;
            // Only the bottom padding is set, to f4.
            v3.m(title, isQuerySelected, isSelected, tmp7_rcvr, onClick, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, f4, 7), $composer2, $composer, 0x180000);
            $composer.q(false);
            $composer.q(false);
        } else {
            $composer.t9u0();
        }
        return nu3.b;
    }
}
