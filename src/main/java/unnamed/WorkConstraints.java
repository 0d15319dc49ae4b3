/*
 * Value object for a work's run conditions. WorkConstraints.NONE is the no-constraint value that
 * WorkSpec.hasConstraints compares against, so equals and hashCode decide whether a spec counts as
 * constrained. All fields are final, and the trigger set is wrapped unmodifiable.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The conditions a unit of work waits for: network, charging, idle, battery, storage, content triggers. */
public final class WorkConstraints {
    /**
     * NONE has no network request, NOT_REQUIRED, all flags false, -1 for both content trigger
     * delays and an empty trigger set. A spec built with exactly these values compares equal to it
     * and so reports no constraints.
     */
    public static final WorkConstraints NONE = new WorkConstraints(NetworkRequestSpec.NONE, NetworkKind.NOT_REQUIRED,
            false, false, false, false, -1L, -1L, new LinkedHashSet());

    public final NetworkRequestSpec networkRequest;
    public final NetworkKind networkType;
    public final boolean requiresCharging;
    public final boolean requiresIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    /** Content URI triggers. */
    public final Set triggers;

    public WorkConstraints(NetworkRequestSpec networkRequest, NetworkKind networkType, boolean requiresCharging,
            boolean requiresIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, LinkedHashSet triggers) {
        // A null request is replaced by NetworkRequestSpec.NONE, so equals and
        // requiredNetworkRequest can dereference it without a null check.
        this.networkRequest = networkRequest != null ? networkRequest : NetworkRequestSpec.NONE;
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresIdle = requiresIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        // Collections.unmodifiableSet makes an add or remove through this field throw
        // UnsupportedOperationException.
        this.triggers = Collections.unmodifiableSet(triggers);
    }

    public NetworkRequest requiredNetworkRequest() {
        return networkRequest.toNetworkRequest();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorkConstraints)) {
            return false;
        }
        WorkConstraints that = (WorkConstraints) other;
        // Set.equals compares triggers by content, so sets holding the same pairs in a different
        // insertion order still match.
        return networkRequest.equals(that.networkRequest) && networkType == that.networkType
                && requiresCharging == that.requiresCharging && requiresIdle == that.requiresIdle
                && requiresBatteryNotLow == that.requiresBatteryNotLow && requiresStorageNotLow == that.requiresStorageNotLow
                && contentTriggerUpdateDelayMillis == that.contentTriggerUpdateDelayMillis
                && contentTriggerMaxDelayMillis == that.contentTriggerMaxDelayMillis && triggers.equals(that.triggers);
    }

    @Override
    public int hashCode() {
        // networkRequest is not mixed in. Equal constraints still hash equal, because every field
        // hashed here is also compared by equals.
        int result = networkType.hashCode();
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresIdle ? 1 : 0);
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        result = 31 * result + Long.hashCode(contentTriggerUpdateDelayMillis);
        result = 31 * result + Long.hashCode(contentTriggerMaxDelayMillis);
        return 31 * result + triggers.hashCode();
    }
}
