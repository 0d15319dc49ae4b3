/*
 * A base for named tasks with a persistent flag and a changeable parent RingBuffer. lastTimestamp
 * starts at -1, subclasses supply getCount, and toString returns the name.
 */
package unnamed;

public abstract class TimedTask {
    public long lastTimestamp;
    public final String name;
    public final boolean persistent;
    public RingBuffer parent;

    public TimedTask(String name, boolean persistent) {
        name.getClass();
        this.name = name;
        this.persistent = persistent;
        this.lastTimestamp = -1L;
    }

    public abstract long getCount();

    @Override
    public final String toString() {
        return this.name;
    }
}
