// Long click of a download row's icon action (kind 1): runs the action's long-click handler.
package unnamed;

public final class LongClickLambda implements QueryFactory {
    public final QueryFactory onLongClick;
    public final byte kind;

    public LongClickLambda(QueryFactory onLongClick, byte kind) {
        this.onLongClick = onLongClick;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return onLongClick.get();
    }
}
