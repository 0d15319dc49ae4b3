// A catalog device as the package cards and the link requests take it (CatalogItem, and so DeviceModel and
// DeviceInfo, extend it): the device id the download endpoints take (identifier), the name the shared update
// text starts with (brandName), and the package link a card shows ("" until one is known).
package unnamed;

public class ChannelSetting {
    public String downloadUrl = "";

    /** The id the version and download endpoints take; DeviceModel gives its catalog id. */
    public String getIdentifier() {
        return "";
    }

    /** The name shown for the device in shared texts and file names; DeviceModel gives its market name. */
    public String getBrandName() {
        return "";
    }
}
