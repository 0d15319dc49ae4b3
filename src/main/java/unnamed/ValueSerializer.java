// A serializer of one value (a kotlinx KSerializer through the app's Serializer), as BaseNode.invokeNamedSession
// decodes with it: its descriptor and its deserialize.
package unnamed;

public interface ValueSerializer extends Serializer {
}
