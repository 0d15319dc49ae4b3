// The ordinal of an enum constant passed as a case code (ordinal + 1; 0 means no constant), as
// PrefProto.valueCase gives it.
package unnamed;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int caseCode) {
        return caseCode - 1;
    }
}
