/*
 * Callbacks that dismiss a bottom sheet: get() launches a SessionTask in the given coroutine
 * scope, and that task acts on the sheet state and the visibility holder. A byte chosen at
 * construction selects the SessionTask variant. The same byte also selects the function name and
 * signature that the superclass reports for this callable reference. The scope, sheet and holder
 * are stored unchanged and are only read in get(), so each call starts a new coroutine. get()
 * returns Unit at once and does not wait for the launched work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DismissSheetAction extends CallableReferenceImpl implements QueryFactory {
    public final byte switching_field;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final ValueHolder2 sheetVisible;

    /** The same action for the sheet state and visibility as the sheet content holds them (SuspendSignal, StateHolder). */
    public DismissSheetAction(CoroutineScope scope, SuspendSignal sheetState, StateHolder sheetVisible, byte b) {
        // The casts require the passed objects to also be a SheetState and a ValueHolder2;
        // otherwise a ClassCastException is thrown before the other constructor runs.
        this(scope, (SheetState) sheetState, (ValueHolder2) sheetVisible, b);
    }

    public DismissSheetAction(CoroutineScope scope, SheetState sheetState, ValueHolder2 sheetVisible, byte b) {
        // The reference name and signature are computed from the byte before any field is set,
        // because the superclass call has to come first.
        super(0, ListUtils.class, referenceName(b), referenceSignature(b), 0);
        this.switching_field = b;
        // Every branch assigns the same three fields, so the byte matters only in referenceName,
        // referenceSignature and get().
        switch (b) {
            case 1:
                this.scope = scope;
                this.sheetState = sheetState;
                this.sheetVisible = sheetVisible;
                return;
            case 2:
                this.scope = scope;
                this.sheetState = sheetState;
                this.sheetVisible = sheetVisible;
                return;
            case 3:
                this.scope = scope;
                this.sheetState = sheetState;
                this.sheetVisible = sheetVisible;
                return;
            case 4:
                this.scope = scope;
                this.sheetState = sheetState;
                this.sheetVisible = sheetVisible;
                return;
            case 5:
                this.scope = scope;
                this.sheetState = sheetState;
                this.sheetVisible = sheetVisible;
                return;
            case 6:
                this.scope = scope;
                this.sheetState = sheetState;
                this.sheetVisible = sheetVisible;
                return;
            default:
                this.scope = scope;
                this.sheetState = sheetState;
                this.sheetVisible = sheetVisible;
                return;
        }
    }

    // Name of the referenced dismiss function for each variant
    private static String referenceName(byte b) {
        // Byte 2 maps to the download-settings name, and bytes 3 and 4 map to the version-type
        // name. Every other value, including 0, 1, 5 and 6, falls to the default name.
        switch (b) {
            case 2:
                return "dismissDownloadSettings";
            case 3:
                return "dismissVersionType";
            case 4:
                return "dismissVersionType";
            default:
                return "dismissAbout";
        }
    }

    // Signature of the referenced dismiss function for each variant
    private static String referenceSignature(byte b) {
        // Unlike referenceName, bytes 5 and 6 get their own signature here, and the default covers
        // only the remaining values such as 0 and 1. All variants describe the same parameters: a
        // scope, a sheet state and a mutable state.
        switch (b) {
            case 2:
                return "DownloadSettingsDialog$dismissDownloadSettings(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Landroidx/compose/runtime/MutableState;)V";
            case 3:
                return "FlymeAboutHeading$dismissVersionType(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Landroidx/compose/runtime/MutableState;)V";
            case 4:
                return "FlymeAboutHeading$dismissVersionType(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Landroidx/compose/runtime/MutableState;)V";
            case 5:
                return "FlymeSettingsScreen$dismissAbout(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Landroidx/compose/runtime/MutableState;)V";
            case 6:
                return "FlymeSettingsScreen$dismissAbout(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Landroidx/compose/runtime/MutableState;)V";
            default:
                return "ColorOSSettingsScreen$dismissAbout(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Landroidx/compose/runtime/MutableState;)V";
        }
    }

    @Override // unnamed.QueryFactory
    public Object get() {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        ValueHolder2 visible = this.sheetVisible;
        SheetState sheet = this.sheetState;
        CoroutineScope coroutineScope = this.scope;
        // The variants pair up on SessionTask codes: 0 and 1 use 10, 2 uses 11, 3 and 4 use 12,
        // and 5 and any other byte use 23.
        switch (b) {
            case 0:
                CoroutineLauncher.launch(coroutineScope, null, null, new SessionTask(sheet, visible, null, (byte) 10), 3);
                return unit;
            case 1:
                CoroutineLauncher.launch(coroutineScope, null, null, new SessionTask(sheet, visible, null, (byte) 10), 3);
                return unit;
            case 2:
                CoroutineLauncher.launch(coroutineScope, null, null, new SessionTask(sheet, visible, null, (byte) 11), 3);
                return unit;
            case 3:
                CoroutineLauncher.launch(coroutineScope, null, null, new SessionTask(sheet, visible, null, (byte) 12), 3);
                return unit;
            case 4:
                CoroutineLauncher.launch(coroutineScope, null, null, new SessionTask(sheet, visible, null, (byte) 12), 3);
                return unit;
            case 5:
                CoroutineLauncher.launch(coroutineScope, null, null, new SessionTask(sheet, visible, null, (byte) 23), 3);
                return unit;
            default:
                CoroutineLauncher.launch(coroutineScope, null, null, new SessionTask(sheet, visible, null, (byte) 23), 3);
                return unit;
        }
    }
}
