// The Flyme home screen's version card (kind 0): version, Mask ID, channel and release time
// (UpdateUiKt2.VersionDetails: 版本号 / Mask ID / 发布时间).
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Card body; each call reads all four states and forwards their text.
 */
public final class SummaryContent implements Function2 {
    public final byte kind;
    public final State version;
    public final State maskId;
    public final State channel;
    public final State releaseTime;

    public SummaryContent(State version, State maskId, State channel, State releaseTime, byte kind) {
        this.kind = kind;
        this.version = version;
        this.maskId = maskId;
        this.channel = channel;
        this.releaseTime = releaseTime;
    }

    /**
     * Turns a state into display text: a null state or a null value gives an empty string, and
     * anything else gives its toString.
     */
    static String text(State state) {
        Object value = state == null ? null : state.getValue();
        return value == null ? "" : value.toString();
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Only the low two bits of changed are used; with changed = 2 the second argument is
        // false, and when shouldExecute returns false the group is skipped and VersionDetails is
        // not called.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UpdateUiKt2.VersionDetails(text(version), text(maskId), text(channel), text(releaseTime), composer, 0);
        return Unit.INSTANCE;
    }
}
