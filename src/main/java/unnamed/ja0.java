// Marker of the strategy objects MultiStrategy stands for.
package unnamed;

public interface ja0 {

}
