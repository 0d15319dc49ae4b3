// A nested table of a flat buffer, serialized before the table that refers to it.
package unnamed;

public abstract class ChildTable extends BufferTable {
}
