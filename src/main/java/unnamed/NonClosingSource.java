/*
 * Sink wrapper whose close does nothing, so the wrapped sink stays open.
 */
package unnamed;

public final class NonClosingSource extends ForwardingSink {
   @Override
   public final void close() {
   }

   public NonClosingSource(Sink sink) {
      super(sink);
   }
}
