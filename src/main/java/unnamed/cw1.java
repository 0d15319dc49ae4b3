// LazyItemScope as item content lambdas cast their receiver; ItemScope is it.
package unnamed;

public interface cw1 {
}
