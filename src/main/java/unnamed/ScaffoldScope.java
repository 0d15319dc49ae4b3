// The receiver of box-like content lambdas (pull-to-refresh box, scaffold body); BoxScopeInstance is it.
package unnamed;

public interface ScaffoldScope {
}
