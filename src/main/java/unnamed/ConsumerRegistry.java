// The consumers currently registered for an event source, in registration order (ConsumerAction adds one and hands
// back a RemovalHandle that takes it out again).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ConsumerRegistry {
    public final List consumers = new ArrayList();
}
