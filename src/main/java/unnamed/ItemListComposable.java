/*
 * A Compose content lambda that takes padding, a composer and change flags, and lays out a padded
 * item list. It picks the active or inactive color from selectedState. Content padding uses the
 * incoming top value and a bottom taken from a composition local plus 24. It remembers one
 * SeriesListContent built from all captured state and rebuilds it only when a key changes, and
 * when the composer reports nothing to do it skips the whole group.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import java.util.List;

public final class ItemListComposable implements ThreeArgLambda {
    /**
     * Captured state either goes to SeriesListContent or chooses the list color; most of it also
     * serves as a remember key below.
     */
    public final ListScrollState activeColor;
    public final ListScrollState inactiveColor;
    public final String label;
    public final QueryFactory leadingIcon;
    public final QueryFactory trailingIcon;
    public final StateCell hoverState;
    public final StateCell focusState;
    public final StateCell selectedState;
    public final List items;
    public final UpdateViewModel icon;
    public final State titleColor;
    public final State contentColor;
    public final AppNavigator textStyle;
    public final State iconTint;
    public final List trailingItems;
    public final StateCell expandedState;
    public final List segments;
    public final StateCell visibleState;
    public final State borderColor;
    public final State backgroundColor;

    public ItemListComposable(ListScrollState activeColor, ListScrollState inactiveColor, String label, QueryFactory leadingIcon, QueryFactory trailingIcon, StateCell hoverState, StateCell focusState, StateCell selectedState, List items, UpdateViewModel icon, State titleColor, State contentColor, AppNavigator textStyle, State iconTint, List trailingItems, StateCell expandedState, List segments, StateCell visibleState, State borderColor, State backgroundColor) {
        this.activeColor        = activeColor;
        this.inactiveColor      = inactiveColor;
        this.label              = label;
        this.leadingIcon        = leadingIcon;
        this.trailingIcon       = trailingIcon;
        this.hoverState         = hoverState;
        this.focusState         = focusState;
        this.selectedState      = selectedState;
        this.items              = items;
        this.icon               = icon;
        this.titleColor         = titleColor;
        this.contentColor       = contentColor;
        this.textStyle          = textStyle;
        this.iconTint           = iconTint;
        this.trailingItems      = trailingItems;
        this.expandedState      = expandedState;
        this.segments           = segments;
        this.visibleState       = visibleState;
        this.borderColor        = borderColor;
        this.backgroundColor    = backgroundColor;
    }

    /**
     * Unpacks the three untyped arguments, records in the flags whether padding changed, then
     * either renders or skips.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        FloatUtils padding = (FloatUtils)paddingArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // The two bits under mask 6 carry padding's state; when both are clear the composer is
        // asked, and 4 records a change while 2 records none.
        if((changed & 6) == 0) {
            changed |= composer.changed(padding.value) ? 4 : 2;
        }
        // Example: changed = 2 gives (2 & 0x13) = 2, not 18, so the second argument is true; only
        // flags whose 0x13 bits read exactly 0x12 pass false.
        if(composer.m3n4(changed & 1, (changed & 0x13) != 18)) {
            FillModifier modifier = SizeModifiers.FILL_HEIGHT;
            // selectedState is read on every run, so toggling it switches between activeColor and
            // inactiveColor.
            ListScrollState color = ((Boolean)this.selectedState.getValue()).booleanValue() ? this.activeColor : this.inactiveColor;
            // Bottom padding is the ScaleSpec value plus 24: a ScaleSpec of 16 gives 40, while the
            // sides stay 16 and the top copies padding.value.
            float bottom = ((FloatUtils)composer.consume(HomeComponents.ScaleSpec)).value + 24.0f;
            float top = padding.value;
            PaddingValues contentPadding = new PaddingValues(16.0f, top, 16.0f, bottom);
            // every key is compared so the composer records each of them
            boolean invalid = composer.changed(this.hoverState)
                    | composer.changed(this.focusState)
                    | composer.changed(this.selectedState)
                    | composer.changedInstance(this.items)
                    | composer.changed(this.label)
                    | composer.changedInstance(this.icon)
                    | composer.changed(this.titleColor)
                    | composer.changed(this.contentColor)
                    | composer.changedInstance(this.textStyle)
                    | composer.changed(this.leadingIcon)
                    | composer.changed(this.iconTint)
                    | composer.changedInstance(this.trailingItems)
                    | composer.changed(this.expandedState)
                    | composer.changedInstance(this.segments)
                    | composer.changed(this.trailingIcon)
                    | composer.changed(this.visibleState)
                    | composer.changed(this.borderColor)
                    | composer.changed(this.backgroundColor);
            // Sentinels.EMPTY means nothing has been remembered at this slot yet.
            Object content = composer.rememberedValue();
            // Rebuilds on first composition or when any key differs, storing the new content so
            // later runs reuse it.
            if(invalid || content == Sentinels.EMPTY) {
                SeriesListContent listContent = new SeriesListContent(this.items, this.trailingItems, this.hoverState, this.focusState, this.selectedState, this.label, this.icon, this.textStyle, this.leadingIcon, this.titleColor, this.contentColor, this.iconTint, this.segments, this.trailingIcon, this.expandedState, this.visibleState, this.borderColor, this.backgroundColor);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // render gets the remembered content together with the chosen color, the fill modifier
            // and the computed padding.
            LazyLists.lazyColumn(6, 504, null, null, null, null, (ContentBlock)content, composer, color, modifier, contentPadding, false);
        }
        else {
            // Skipping leaves the previously emitted list as it was.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
