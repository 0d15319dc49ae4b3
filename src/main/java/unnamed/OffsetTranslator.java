// Compose foundation stand-in: OffsetMapping as the copied cursor code names it.
package unnamed;

public interface OffsetTranslator extends OffsetMapping {
}
