package unnamed;

/** An element type a LazyProvider receives from its channel (class id 0: ReceivedValue, others: ReceivedEvent). */
public interface ReceivedValue {
}
