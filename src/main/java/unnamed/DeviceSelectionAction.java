/*
 * Zero-argument function reference with two behaviors chosen by kind2. Kind 0 computes a local
 * rectangle for a bring-into-view node. Kind 1 launches a coroutine built from the sheet state and
 * the callback.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class DeviceSelectionAction extends CallableReferenceImpl implements QueryFactory {
    public final byte kind2;
    public final Object owner;
    public final Object target;
    public final QueryFactory callback;

    public DeviceSelectionAction(CoroutineScope coroutineScope, SheetState sheetState, QueryFactory q) {
        // The name and signature strings passed to the superclass describe the function this
        // object refers to.
        super(0, ListUtils.class, "dismiss", "DailyDeviceSelectionSheet$dismiss(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind2 = (byte) 1;
        this.owner = coroutineScope;
        this.target = sheetState;
        this.callback = q;
    }

    public DeviceSelectionAction(BringIntoViewResponderNode pn, LayoutCoordinates sd, QueryFactory boundsSupplier) {
        super(0, ListUtils.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind2 = (byte) 0;
        this.owner = pn;
        this.target = sd;
        this.callback = boundsSupplier;
    }

    @Override
    public final Object get() {
        byte b = this.kind2;
        QueryFactory function0 = this.callback;
        Object obj2 = this.target;
        Object obj = this.owner;
        switch (b) {
            case 0:
                // owner, target and callback are cast back to the types that the kind-0
                // constructor stored.
                return BringIntoViewResponderNode.localRect((BringIntoViewResponderNode) obj, (LayoutCoordinates) obj2, (QueryFactory) function0);
            default:
                // Returns as soon as the coroutine is launched, so the sheet work runs later in
                // scope and get yields Unit rather than a result.
                CoroutineLauncher.launch((CoroutineScope) obj, null, null, new CoroutineLambda((SheetState) obj2, function0, null, (byte) 21), 3);
                return Unit.INSTANCE;
        }
    }
}
