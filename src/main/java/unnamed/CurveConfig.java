// The keyframes config of a keyframes spec (KeyframesSpecConfig): its duration in ms and the keyframes (value at a
// time), each with an optional easing.
package unnamed;

import java.util.LinkedHashMap;

public final class CurveConfig {
    public int duration = 300;
    public int delay;
    public final LinkedHashMap<Integer, Entry> keyframes = new LinkedHashMap<>();

    /** value at timeStamp ms; returns the entry so its easing can be set. */
    public Entry put(Object value, int timeStamp) {
        Entry entry = new Entry(value);
        keyframes.put(timeStamp, entry);
        return entry;
    }

    /** A keyframe: its value and its easing (null: linear). */
    public static final class Entry {
        public final Object value;
        public EasingCurve easing;

        public Entry(Object value) {
            this.value = value;
        }
    }
}
