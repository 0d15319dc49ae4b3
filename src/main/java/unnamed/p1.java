// Value with two uses: the emoji metadata of a loaded font (androidx emoji2 MetadataRepo over the
// typeface), and a holder whose field i carries the channel of a producer.
package unnamed;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class p1 {
    public final MetadataRepo metadataRepo;
    public Object i;

    public p1(Typeface typeface, ByteBuffer metadata) {
        try {
            this.metadataRepo = MetadataRepo.create(typeface, metadata);
        } catch (IOException e) {
            throw new RuntimeException("Unable to read the emoji metadata", e);
        }
    }
}
