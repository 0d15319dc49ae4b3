// What a ModelHolder is built over: the source its TranslatableLayer reads.
package unnamed;

public interface ModelSource {
}
