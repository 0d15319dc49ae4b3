/*
 * Single-method interface for objects that return an AppComponent from getScope().
 */
package unnamed;

public interface ScopeProvider {
   AppComponent getScope();
}
