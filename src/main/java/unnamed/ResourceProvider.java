// Gives the disposable resource for its argument (made on first use by its holder).
package unnamed;

public interface ResourceProvider {
    Object provide(Object modifier);
}
