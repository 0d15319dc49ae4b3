// Header click of the update panel's collapsible sections (kinds 3 to 5: version info, files, highlights): the
// section opens or closes.
package unnamed;

public final class SectionToggle implements QueryFactory {
    public final ValueHolder2 expanded;
    public final byte kind;

    public SectionToggle(ValueHolder2 expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object get() {
        expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
