// The when-mapping of PreferencesSerializer.readFrom over the value case: for each case ordinal of
// datastore's PreferencesProto.Value.ValueCase, the branch (1 boolean, 2 float, 3 double, 4 integer,
// 5 long, 6 string, 7 string set, 8 bytes, 9 not set).
package unnamed;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

public final class ValueCaseMapping {
    public static final int[] cases = new int[ValueCase.values().length];

    static {
        for (ValueCase valueCase : ValueCase.values()) {
            int branch;
            switch (valueCase) {
                case BOOLEAN: branch = 1; break;
                case FLOAT: branch = 2; break;
                case DOUBLE: branch = 3; break;
                case INTEGER: branch = 4; break;
                case LONG: branch = 5; break;
                case STRING: branch = 6; break;
                case STRING_SET: branch = 7; break;
                case BYTES: branch = 8; break;
                default: branch = 9; break;
            }
            cases[valueCase.ordinal()] = branch;
        }
    }

    private ValueCaseMapping() {
    }
}
