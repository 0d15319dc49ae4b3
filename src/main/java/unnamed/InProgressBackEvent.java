/*
 * Wraps one BackEventCompat as a bn1 subclass; equality and hashing depend only on that event.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.BackEventCompat;

public final class InProgressBackEvent extends bn1 {

    public final BackEventCompat latestEvent;

    public InProgressBackEvent(BackEventCompat latestEvent) {
        // getClass on a null event throws before the field is assigned.
        latestEvent.getClass();
        super();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof InProgressBackEvent) && kotlin.jvm.internal.Intrinsics.areEqual(this.latestEvent, ((InProgressBackEvent) obj).latestEvent));
    }

    @Override
    public final int hashCode() {
        // Equal events give equal hashes because the hash is only the event's hash offset by 31.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // The direction text is always -1; no direction is stored.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
