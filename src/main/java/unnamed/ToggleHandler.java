// R8-merged toggle lambda and base of the toggle handlers: activate() switches on, reset() back;
// as a click action it runs the toggle (kind 21: the callback with the list content) or flips the
// first boolean state (other kinds; kinds 0 and 3, the about card's "检查更新" row, open the update check; kind 14
// opens or closes a version group of the versions tab; kind 26, the Flyme update panel's partition row, opens past
// the download-permission check).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ToggleHandler implements QueryFactory {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ToggleHandler() {
        this(null, null, (byte) -1);
    }

    public ToggleHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public void activate() {
        get();
    }

    public void reset() {
    }

    @Override
    public Object get() {
        if ((kind == 0 || kind == 3) && first instanceof ValueHolder2 && second instanceof ValueHolder2) {
            // The about card's "检查更新" row (first: checking, second: the check's dialog flag): opens the check
            // unless one is running.
            if (!Boolean.TRUE.equals(((ValueHolder2) first).getValue())) {
                ((ValueHolder2) second).setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        }
        if (kind == 26 && first instanceof FirmwareViewModel && second instanceof ValueHolder2) {
            // The Flyme update panel's "查看分区文件": opening it needs the download permission, closing it does not.
            ValueHolder2 open = (ValueHolder2) second;
            if (Boolean.TRUE.equals(open.getValue()) || ((FirmwareViewModel) first).canDownload()) {
                open.setValue(!Boolean.TRUE.equals(open.getValue()));
            }
            return Unit.INSTANCE;
        }
        if (kind == 14 && first instanceof UpdateViewModel) {
            // A version group's row (VersionListLambda): opens or closes the group, keyed by device id and group.
            ((UpdateViewModel) first).toggleExpandedGroup((String) second);
            return Unit.INSTANCE;
        }
        if (first instanceof Function1) {
            return ((Function1) first).invoke(second);
        }
        if (first instanceof ValueHolder2) {
            ValueHolder2 state = (ValueHolder2) first;
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
        }
        return Unit.INSTANCE;
    }
}
