// Compose UI stand-in (obfuscated name): the autofill value a semantics node carries (b = the platform AutofillValue
// AutofillSync hands to the autofill manager when it changes).
package unnamed;

import android.view.autofill.AutofillValue;

public final class w4 {
    public final AutofillValue b;

    public w4(AutofillValue b) {
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w4 && java.util.Objects.equals(((w4) other).b, b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(b);
    }
}
