// One device model of the ColorOS catalog as the home screen reads it: its key, the key subscriptions are kept by.
package unnamed;

public class CatalogItem extends ChannelSetting {
    public final String key;

    public CatalogItem(String key) {
        this.key = key;
    }
}
