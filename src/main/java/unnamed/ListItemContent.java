/*
 * Composes one row of a lazy list from the item slot and its index. The row shows the DeviceInfo
 * at that index and is marked selected when its key for the current Brand equals the stored key.
 * Every row whose index is below the last page index gets a divider under it. The click callback
 * is remembered and rebuilt only when the action or the device changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ListItemContent implements ComposableLambda4 {
    public final List items;
    public final Brand mode;
    public final String key;
    public final Function1 action;
    public final PagerState pagerState;

    public ListItemContent(List list, Brand brand, String str, Function1 function1, PagerState pagerState) {
        this.items = list;
        this.mode = brand;
        this.key = str;
        this.action = function1;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ReferencePair item = (ReferencePair) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // The low bit pair records whether the item changed (4) or not (2), and bits 16 and 32 do
        // the same for the index. A pair the caller already set is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(intValue) ? 32 : 16;
        }
        // If nothing relevant changed and the composer allows skipping, the whole body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            DeviceInfo deviceInfo = (DeviceInfo) this.items.get(intValue);
            composer.startReplaceableGroup(1266297975);
            Brand brand = this.mode;
            boolean equal = Intrinsics.areEqual(DatabaseUtils.getItemKey(brand, deviceInfo), this.key);
            Function1 action = this.action;
            boolean invalid = composer.changed(action) | composer.changedInstance(deviceInfo);
            Object remembered = composer.rememberedValue();
            // Rebuilds the callback when action or device changed, or on first composition when
            // nothing has been remembered yet.
            if (invalid || remembered == Sentinels.EMPTY) {
                remembered = new Http2ReaderTask((byte) 1, action, deviceInfo);
                composer.updateRememberedValue(remembered);
            }
            DatabaseUtils.ListItem(brand, deviceInfo, equal, (QueryFactory) remembered, composer, 0);
            // Only indices below the last index of pagerState's pages get a divider.
            if (intValue < this.pagerState.pages.size() - 1) {
                composer.startReplaceableGroup(1266715916);
                ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
                // The divider has 16 of horizontal padding, 0.5 thickness, and the onSurface color
                // at 12% alpha.
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 2), 0.5f, Color2.withAlpha(0.12f, colorScheme.onSurface), composer, 54, 0);
                composer.endReplaceableGroup(false);
            } else {
                // The empty group keeps the group layout matching between the two branches.
                composer.startReplaceableGroup(1267096565);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
