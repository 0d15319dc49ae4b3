/*
 * Single shared instance of BaseExecutor that adds no behavior of its own.
 */
package unnamed;

public final class DefaultExecutor extends BaseExecutor {

    public static final DefaultExecutor INSTANCE = new DefaultExecutor();
}
