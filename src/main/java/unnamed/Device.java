package unnamed;

/** A device of the catalog as a card shows it: its name (DeviceModel / DeviceInfo implement this). */
public interface Device {
    String getName();
}
