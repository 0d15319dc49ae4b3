// A source of one long value (LongSupplierAdapter reads a LongSource through it).
package unnamed;

public interface zf2 {
    long getLong();
}
