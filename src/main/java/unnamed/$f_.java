// Compose runtime stand-in (obfuscated name): PersistentList as SubListView sees it (g = builder()).
package unnamed;

public interface $f_ extends java.util.List {
    PersistentBuilder g();
}
