// The API 36 Notification.ProgressStyle, reached by reflection because the build's SDK (35) lacks
// it: the setters record the values and toStyle() builds the platform style on a device that has it.
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ProgressStyle {
    /**
     * Looked up by name with Class.forName at each conversion, so nothing here links against API
     * 36 at build time; the $ joins a nested class to its outer class.
     */
    private static final String STYLE_CLASS = "android.app.Notification$ProgressStyle";
    private static final String SEGMENT_CLASS = "android.app.Notification$ProgressStyle$Segment";

    /** One segment of the progress bar: its length and colour. */
    public static final class Segment {
        public final int length;
        /**
         * Left at 0 unless setColor is called, and toPlatform passes it to the platform segment
         * either way.
         */
        public int color;

        public Segment(int length) {
            this.length = length;
        }

        public Segment setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * Builds the platform segment with its length constructor and then setColor. Any missing
         * class or member throws ReflectiveOperationException, which toStyle catches.
         */
        Object toPlatform() throws ReflectiveOperationException {
            Class<?> type = Class.forName(SEGMENT_CLASS);
            Object segment = type.getConstructor(int.class).newInstance(length);
            type.getMethod("setColor", int.class).invoke(segment, color);
            return segment;
        }
    }

    public int progress;
    /**
     * Starts empty, so toStyle hands the platform an empty segment list when no segments were set.
     */
    public List<Segment> segments = new ArrayList<>();
    public boolean styledByProgress = true;
    public boolean indeterminate;
    public Icon startIcon;
    public Icon endIcon;
    public Icon trackerIcon;

    public ProgressStyle setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public ProgressStyle setProgressSegments(List segments) {
        // The elements are copied into a new list, so later changes to the caller's list do not
        // reach this style. A non-Segment element fails with ClassCastException in toStyle's loop,
        // and toStyle then returns null.
        this.segments = new ArrayList<Segment>(segments);
        return this;
    }

    public ProgressStyle setStyledByProgress(boolean styledByProgress) {
        this.styledByProgress = styledByProgress;
        return this;
    }

    public ProgressStyle setProgressIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        return this;
    }

    public ProgressStyle setProgressStartIcon(Icon icon) {
        this.startIcon = icon;
        return this;
    }

    public ProgressStyle setProgressEndIcon(Icon icon) {
        this.endIcon = icon;
        return this;
    }

    public ProgressStyle setProgressTrackerIcon(Icon icon) {
        this.trackerIcon = icon;
        return this;
    }

    /** The platform style, or null where the platform has no ProgressStyle. */
    public Notification.Style toStyle() {
        // Every platform call sits in one try, so any failure returns null rather than a
        // half-configured style.
        try {
            Class<?> type = Class.forName(STYLE_CLASS);
            Object style = type.getConstructor().newInstance();
            type.getMethod("setProgress", int.class).invoke(style, progress);
            // The segments are converted before setProgressSegments is called, because the
            // platform method takes its own Segment objects, not this class's.
            ArrayList<Object> platformSegments = new ArrayList<>();
            for (Segment segment : segments) {
                platformSegments.add(segment.toPlatform());
            }
            type.getMethod("setProgressSegments", List.class).invoke(style, platformSegments);
            type.getMethod("setStyledByProgress", boolean.class).invoke(style, styledByProgress);
            type.getMethod("setProgressIndeterminate", boolean.class).invoke(style, indeterminate);
            type.getMethod("setProgressStartIcon", Icon.class).invoke(style, startIcon);
            type.getMethod("setProgressEndIcon", Icon.class).invoke(style, endIcon);
            type.getMethod("setProgressTrackerIcon", Icon.class).invoke(style, trackerIcon);
            return (Notification.Style) style;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    /** Notification.Builder.setShortCriticalText (API 36); ignored where the platform lacks it. */
    public static void setShortCriticalText(Notification.Builder builder, String text) {
        try {
            // On an older platform getMethod throws NoSuchMethodException. A failing invoke throws
            // InvocationTargetException. Either way the catch puts the text into the builder's
            // extras under the platform key instead.
            Method method = Notification.Builder.class.getMethod("setShortCriticalText", String.class);
            method.invoke(builder, text);
        } catch (ReflectiveOperationException e) {
            builder.getExtras().putString("android.shortCriticalText", text);
        }
    }
}
