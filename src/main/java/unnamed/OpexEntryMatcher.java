package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: accepts the lines of the system's OPEX result report (split on '/') that belong to one
 * patch: status, business, version, reason...
 */
public final class OpexEntryMatcher implements Function1 {
    public final String business;
    public final int version;
    public final byte kind;

    public OpexEntryMatcher(String business, int version, byte kind) {
        this.business = business;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object record) {
        List fields = (List) record;
        return fields.size() >= 3 && business.equals(String.valueOf(fields.get(1)).trim())
                && String.valueOf(version).equals(String.valueOf(fields.get(2)).trim());
    }
}
