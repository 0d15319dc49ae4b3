// Something that consumes events of a ConsumerRegistry while it is registered.
package unnamed;

public interface EventConsumer {
}
