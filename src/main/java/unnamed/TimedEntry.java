// An entry sorted newest first by its time text (or raw time) in ByKeyComparator kind 10.
package unnamed;

public class TimedEntry {
    public final String timeText;
    public final Object time;

    public TimedEntry(String timeText, Object time) {
        this.timeText = timeText;
        this.time = time;
    }
}
