// The scroll scope of a scrollable's nested scroll dispatch: the scrolling logic it scrolls with.
package unnamed;

public final class SeriesDecay {
    public final ScrollLogic logic;

    public SeriesDecay(ScrollLogic logic) {
        this.logic = logic;
    }
}
