// Compose UI stand-in (obfuscated name): what a pull-to-refresh box is given: b = refreshing, c = the refresh action.
package unnamed;

public final class zc1 extends ScreenState {
    public final boolean b;
    public final QueryFactory c;

    public zc1(boolean refreshing, QueryFactory onRefresh) {
        super(refreshing);
        this.b = refreshing;
        this.c = onRefresh;
    }
}
