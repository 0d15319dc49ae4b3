// A model type's serializer as its companion's serializer() hands it out (the partition operations' JSON form is one).
package unnamed;

public interface TypeSerializer extends Serializer {
}
