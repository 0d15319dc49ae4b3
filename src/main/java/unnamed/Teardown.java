// Undoes a registration when a tracking flow ends.
package unnamed;

public interface Teardown {
    void teardown();
}
