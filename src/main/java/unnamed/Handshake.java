// A merged class of small roles told apart by kind (the compiled code names it Handshake): the font resolver of a
// downloadable-font request (SystemFontResolver overrides resolveFont), and instances made by kind elsewhere
// (StatelessFactory's product, a runtime environment's clock). Only a font resolver resolves fonts.
package unnamed;

import android.graphics.fonts.Font;

public class Handshake implements FactoryProduct {
    public final byte kind;

    public Handshake() {
        this((byte) 0);
    }

    public Handshake(byte kind) {
        this.kind = kind;
    }

    /** The platform Font for the request; only the font resolver role (SystemFontResolver) gives one. */
    public Font resolveFont(FontRequest request) {
        throw new UnsupportedOperationException("not a font resolver (kind " + kind + ")");
    }
}
