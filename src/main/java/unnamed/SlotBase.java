// A slot of the version list: one series row (SeriesContent) at its position; render composes it.
package unnamed;

public class SlotBase {
    public final SeriesContent series;
    public final int index;

    public SlotBase(SeriesContent series, int index) {
        this.series = series;
        this.index = index;
    }

    public void render(QueryFactory itemContentFactory, Composer composer, int changed) {
        series.invoke(ColumnScope.INSTANCE, composer, changed);
    }
}
