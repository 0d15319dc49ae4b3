// The producer scope of a constraint-tracking flow: a coroutine scope with the channel its results go to.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface NetworkScope extends CoroutineScope {
    BufferedQueue getChannel();
}
