// Compose UI stand-in: an AlignmentLine a placement scope can be asked the offset of.
package unnamed;

public interface BaselineSource {
}
