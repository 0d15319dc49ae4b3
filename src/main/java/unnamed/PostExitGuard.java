/*
 * Two-argument predicate that yields true only when the previous and current phases are both
 * PostExit and the owner's state is not active.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PostExitGuard extends ByteNumber implements Function2 {

    public final IndicatorStyle owner;

    public PostExitGuard(IndicatorStyle indicatorStyle) {
        // 2 matches the two parameters of invoke.
        super(2);
        this.owner = indicatorStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TransitionPhase previous = (TransitionPhase) p1;
        TransitionPhase current = (TransitionPhase) p2;
        TransitionPhase postExit = TransitionPhase.PostExit;
        return previous == postExit && current == postExit && !this.owner.state.active;
    }
}
