// Tap handler of the gesture modifier UpdateUiKt.ShowPlaceholder wraps around its content (kind 4): the tap is
// taken and nothing else happens.
package unnamed;

public final class PlaceholderTapLambda implements s71 {
    public final PlaceholderState state;
    public final byte kind;

    public PlaceholderTapLambda(PlaceholderState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object offset) {
        return kotlin.Unit.INSTANCE;
    }
}
