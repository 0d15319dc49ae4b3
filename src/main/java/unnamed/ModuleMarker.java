// A marker interface: ModuleInitializer (whose static initializer sets up the default extension registry
// once) implements it. Nothing calls a member of it.
package unnamed;

public interface ModuleMarker {
}
