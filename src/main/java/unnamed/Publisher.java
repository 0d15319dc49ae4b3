// Where a PublishAction sends what a gesture produced: publish(offset, policy) stores a packed position as the
// current value (a state write with the given policy), emit(value) sends one drag delta on (a channel's trySend).
package unnamed;

public interface Publisher {
    void publish(long packedOffset, Object policy);

    void emit(Object value);
}
