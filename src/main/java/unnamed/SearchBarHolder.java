// The remembered state of the device list's search bar: the backdrop host its glass field blurs.
package unnamed;

public final class SearchBarHolder {
    public final ScrollHost backdrop = new ScrollHost();
}
