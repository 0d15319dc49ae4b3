// Initial values that the home screen remembers (kinds 25 to 27): the version list's category state (25) and the
// defaults of the pages' top (26) and bottom (27) inset locals, a zero Dp each.
package unnamed;

public final class InitialValues implements QueryFactory {
    public final byte kind;

    public InitialValues(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 25:
                return StateFactory.mutableStateOf(UpdateCategory.Versions);
            default:
                return new FloatUtils(0.0F);
        }
    }
}
