// Time helpers: okhttp's UTC zone and timeout check (checkDuration), and parsing of entry times to
// epoch milliseconds.
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");

    /** okhttp's checkDuration: the duration in milliseconds, which must fit an int and not round to 0. */
    public static int toDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"};

    /** Epoch milliseconds of a date-time text (digits are taken as milliseconds), or null. */
    public static Long parseMillis(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        if (trimmed.chars().allMatch(Character::isDigit)) {
            try {
                return Long.parseLong(trimmed);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(trimmed, position);
            if (date != null && position.getIndex() == trimmed.length()) {
                return date.getTime();
            }
        }
        return null;
    }

    /** Epoch milliseconds of a time value: a number as is, a text parsed, anything else 0. */
    public static long toMillis(Object time) {
        if (time instanceof Number) {
            return ((Number) time).longValue();
        }
        if (time instanceof Date) {
            return ((Date) time).getTime();
        }
        Long parsed = time == null ? null : parseMillis(time.toString());
        return parsed != null ? parsed : 0L;
    }
}
