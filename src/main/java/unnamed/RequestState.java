/*
 * Groups the value, flags, config, result, source cell and handler of one request as public
 * mutable fields with no locking.
 */
package unnamed;

/**
 * Mutable state holder.
 */
public final class RequestState {
    public Object value;
    public boolean loading;
    public ConfigHolder config;
    public boolean failed;
    public boolean completed;
    public ResultHolder result;
    public StateCell source;
    public g81 handler;
}
