// Something that turns one stream form into another (StreamDecoder is the decoding kind).
package unnamed;

public interface Codec {
}
