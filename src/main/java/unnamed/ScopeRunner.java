// The runner KeyEventMapper.processAll hands its collecting block to: an Executor (execute(Runnable)).
package unnamed;

import java.util.concurrent.Executor;

public interface ScopeRunner extends Executor {
}
