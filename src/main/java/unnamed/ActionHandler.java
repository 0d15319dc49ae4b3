// Three roles under one name. The about card's row clicks (kinds 3 to 5 and 27 to 29: "检查更新", "历史版本",
// "捐赠"): the row's flag is raised, which opens what the row stands for. The device picker's confirm ("确认"): the
// picked device is handed to onSelect, then the picker is confirmed. And the semantics action element that
// UpdateUiKt2.withAction adds to a modifier (config, callback, source kept on the chain).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements QueryFactory, Modifier.Element {
    public final ValueHolder2 flag;
    public final byte kind;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final ValueHolder2 selection;
    public final m5 config;
    public final py1 callback;
    public final wn3 source;

    public ActionHandler(ValueHolder2 flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
        this.onSelect = null;
        this.onConfirm = null;
        this.selection = null;
        this.config = null;
        this.callback = null;
        this.source = null;
    }

    public ActionHandler(Function1 onSelect, Function0 onConfirm, ValueHolder2 selection) {
        this.flag = null;
        this.kind = 0;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.selection = selection;
        this.config = null;
        this.callback = null;
        this.source = null;
    }

    public ActionHandler(m5 config, py1 callback, wn3 source) {
        this.flag = null;
        this.kind = 0;
        this.onSelect = null;
        this.onConfirm = null;
        this.selection = null;
        this.config = config;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public Object get() {
        if (flag != null) {
            flag.setValue(Boolean.TRUE);
        } else if (onSelect != null) {
            onSelect.invoke(selection.getValue());
            onConfirm.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
