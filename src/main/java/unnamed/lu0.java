// An encoder as MapSerializer writes through it (kotlinx Encoder, obfuscated member names): e(descriptor) begins a
// structure. Hands on to the app's Encoder wrapper of the format's encoder.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class lu0 extends Encoder {
    public lu0(kotlinx.serialization.encoding.Encoder delegate) {
        super(delegate);
    }

    /** beginStructure(descriptor). */
    public o60 e(SerialDescriptor descriptor) {
        return new o60(delegate.beginStructure(descriptor));
    }
}
