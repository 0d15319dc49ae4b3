// Something that holds a listener (a MarkerSource), or null when none is set.
package unnamed;

public interface ListenerHost {
    MarkerSource getListener();
}
