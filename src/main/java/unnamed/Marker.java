// A receiver marker: the scope objects content lambdas receive and only null-check (EmptyMarker is the
// row-scope one the top bar passes). Tagged is a marker object with a kind (UpdateUiKt2's start/end markers).
package unnamed;

public interface Marker {
    final class Tagged implements Marker {
        public final byte kind;

        public Tagged(byte kind) {
            this.kind = kind;
        }

        @Override
        public String toString() {
            return "Marker(" + kind + ")";
        }
    }
}
