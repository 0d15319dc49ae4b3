// A series group of the version list ("机型版本列表": Find X, Reno, GT, Ace, Pad …): its id, its title and its
// devices.
package unnamed;

import java.util.Collections;
import java.util.List;

public class SeriesItem {
    public final String id;
    public final String seriesId;
    public final String title;
    public final List devices;

    public SeriesItem(String id, String title, List devices) {
        this.id = id;
        this.seriesId = id;
        this.title = title == null ? id : title;
        this.devices = devices == null ? Collections.emptyList() : devices;
    }

    /** The title shown for the series (the same whether all devices or a filtered set are shown). */
    public String displayName(boolean showAll) {
        return title;
    }
}
