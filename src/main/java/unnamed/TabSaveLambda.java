// The saver's save half for the home screen's current tab (kind 7): the tab is saved as its ordinal.
package unnamed;

public final class TabSaveLambda implements g81 {
    public final byte kind;

    public TabSaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object saverScope, Object value) {
        Object tab = value instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State) value).getValue() : value;
        return tab instanceof NavTab ? ((NavTab) tab).ordinal() : null;
    }
}
