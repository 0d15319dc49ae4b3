// A serialization error (kotlinx SerializationException): an unknown element name, a bad value...
package unnamed;

import kotlinx.serialization.SerializationException;

public class SerializationFailure extends SerializationException {
    public SerializationFailure(String message) {
        super(message);
    }
}
