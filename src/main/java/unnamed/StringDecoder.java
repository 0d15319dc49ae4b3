package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Decodes a value from the JSON text of a token reader. The format's kotlinx Json parses and
 * checks the whole text (trailing content included), after which the reader stands at its end.
 */
public final class StringDecoder {
    public final JsonFormat format;
    public final EncodingMode mode;
    public final TokenReader lexer;
    public final SerialDescriptor descriptor;

    public StringDecoder(JsonFormat format, EncodingMode mode, TokenReader lexer, SerialDescriptor descriptor,
            Object discriminatorHolder) {
        this.format = format;
        this.mode = mode;
        this.lexer = lexer;
        this.descriptor = descriptor;
    }

    public Object decode(DeserializationStrategy deserializer) {
        String text = (String) lexer.source;
        Object result = format.configuration.json().decodeFromString(deserializer, text);
        lexer.position = text.length();
        return result;
    }
}
