/*
 * Function object whose behaviour depends on which constructor built it. Kind 0 latches a shared
 * boolean once a waiting state matches its orientation threshold. Kind 1 turns raw progress
 * readings into offsets on a ProgressTracker, measured from the first reading taken while the
 * tracker is inactive.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProgressOperator implements Function1 {

    public final byte kind;
    public final float threshold;
    public final Object target;

    public ProgressOperator(ProgressTracker target, float threshold) {
        kind = 1;
        this.target = target;
        this.threshold = threshold;
    }

    public ProgressOperator(float threshold, Ref.BooleanRef target) {
        kind = 0;
        this.threshold = threshold;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        boolean notify = false;
        switch (kind) {
            case 0: {
                Ref.BooleanRef flag = (Ref.BooleanRef) target;
                ProgressState in = (ProgressState) value;
                boolean isWaiting = StringUtils3.safeEquals(in.getStatus(), "waiting");
                // A horizontal orientation matches thresholds up to 30, any other orientation
                // matches thresholds above 30 up to 90, and a null orientation never matches. For
                // example, threshold 45 matches only a non-horizontal orientation.
                boolean orientationMatch = in.getOrientation() != null
                    && (in.getOrientation() == Orientation.Horizontal
                        ? threshold <= 30.0f
                        : threshold > 30.0f && threshold <= 90.0f);
                // The flag latches: once it is true it stays true, and because the call returns
                // the negation, every later call returns false.
                if (flag.element || (isWaiting && orientationMatch)) {
                    notify = true;
                }
                flag.element = notify;
                return !notify;
            }
            default: {
                ProgressTracker tracker = (ProgressTracker) target;
                long progress = (Long) value;
                if (!tracker.isActive()) {
                    AtomicLong baseline = tracker.tracker;
                    // Long.MIN_VALUE marks an unset baseline, so the first reading while the
                    // tracker is inactive becomes the baseline and gives a diff of 0.
                    if (baseline.get() == Long.MIN_VALUE) {
                        baseline.set(progress);
                        tracker.stateHolder.value.setValue(true);
                    }
                    long diff = progress - baseline.get();
                    // A zero threshold uses the raw diff instead of dividing by it. For example,
                    // baseline 1000, progress 1250 and threshold 50 give a diff of 250 and an
                    // adjusted value of 5.
                    long adjusted = threshold == 0.0f ? diff : UiUtils.roundToLong(((double) diff) / ((double) threshold));
                    if (tracker.pending == null) {
                        tracker.offset.set(adjusted);
                    }
                    tracker.applyOffset(adjusted, threshold == 0.0f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
