/*
 * Value object that pairs a BackCallback with an optional LifecycleOwner, with equality, hashing
 * and toString built over both fields.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackInfo extends InfoBase {

    public final BackCallback callback;

    public final LifecycleOwner owner;

    public BackCallbackInfo(BackCallback callback, LifecycleOwner owner) {
        // getClass throws NullPointerException on a null callback, so callback is never null after
        // construction, while owner may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BackCallbackInfo) {
            BackCallbackInfo other = (BackCallbackInfo) obj;
            if (!StringUtils3.areEqual(this.callback, other.callback)) {
                return false;
            }
            return StringUtils3.areEqual(this.owner, other.owner);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the callback hash times 31 plus the owner hash, and a null owner adds 0,
        // which keeps it consistent with equals comparing both fields.
        int hashCode = this.callback.hashCode() * 31;
        LifecycleOwner owner = this.owner;
        return hashCode + (owner != null ? owner.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
