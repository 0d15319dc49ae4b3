// The Companion object of LazyHolder (the holder of its serializer).
package unnamed;

public final class LazyHolderCompanion {
}
