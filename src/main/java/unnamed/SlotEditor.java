// Compose runtime stand-in: SlotWriter as the copied slot operations name it.
package unnamed;

public final class SlotEditor extends SlotWriter {
}
