// A series group of the Flyme version list (FirmwareViewModel's catalog), the same shape as SeriesItem.
package unnamed;

import java.util.List;

public class SubscribedSeriesItem extends SeriesItem {
    public SubscribedSeriesItem(String id, String title, List devices) {
        super(id, title, devices);
    }
}
