/*
 * Implements ValueProvider by holding a single ProviderDelegate that is fixed at construction.
 */
package unnamed;

public final class DelegatingProvider implements ValueProvider {
   public final ProviderDelegate delegate;

   public DelegatingProvider(ProviderDelegate delegate) {
      this.delegate = delegate;
   }
}
