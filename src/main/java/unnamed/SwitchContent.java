// Header click of the Flyme update screen's collapsible cards (kinds 3 to 5: notes, firmware, update info): the
// card opens or closes.
package unnamed;

public final class SwitchContent implements QueryFactory {
    public final s71 onExpandedChange;
    public final boolean expanded;
    public final byte kind;

    public SwitchContent(s71 onExpandedChange, boolean expanded, byte kind) {
        this.onExpandedChange = onExpandedChange;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object get() {
        onExpandedChange.l(!expanded);
        return kotlin.Unit.INSTANCE;
    }
}
