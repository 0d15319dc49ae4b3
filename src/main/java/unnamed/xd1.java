// An observer of derived-state calculations (compose DerivedStateObserver): CacheHolder's shared registry holds them.
package unnamed;

public interface xd1 {
}
