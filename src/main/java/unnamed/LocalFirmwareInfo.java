// The release the ColorOS update card shows (the view model's latest release for the selected device, or none), as
// the card's content reads it.
package unnamed;

public final class LocalFirmwareInfo {
    public final Object release;

    public LocalFirmwareInfo(Object release) {
        this.release = release;
    }
}
