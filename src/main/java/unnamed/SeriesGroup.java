package unnamed;

import java.util.List;

/** A series of the device list ("Find X 系列" ...) with its devices. */
public final class SeriesGroup {
    public final String name;
    public final int order;
    public final List devices;

    public SeriesGroup(String name, int order, List devices) {
        this.name = name;
        this.order = order;
        this.devices = devices;
    }
}
