package unnamed;

import java.util.ArrayList;

/**
 * Mutable header list used while a request is built (OkHttp Headers.Builder role). The screens
 * also keep a remembered HeaderStore holding the brand and channel state flows they observe.
 */
public final class HeaderStore {
    public final ArrayList<String> namesAndValues = new ArrayList<>(20);
    /** Brand state flow observed by the home screen (set by whoever creates the holder). */
    public Object brand;
    /** Release-channel state flow observed by the home screen. */
    public Object channel;

    public HeaderStore() {
    }

    public HeaderStore(Object brand, Object channel) {
        this.brand = brand;
        this.channel = channel;
    }

    /** Adds a header after checking that name and value hold only legal characters. */
    public HeaderStore add(String name, String value) {
        checkName(name);
        checkValue(value, name);
        return addLenient(name, value);
    }

    /** Adds a header without checks. */
    public HeaderStore addLenient(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    /** Adds "name: value" given as one line. */
    public HeaderStore addLine(String line) {
        int index = line.indexOf(':', 1);
        if (index != -1) {
            return addLenient(line.substring(0, index).trim(), line.substring(index + 1));
        }
        return addLenient("", line.startsWith(":") ? line.substring(1) : line);
    }

    public HeaderStore set(String name, String value) {
        checkName(name);
        checkValue(value, name);
        removeAll(name);
        return addLenient(name, value);
    }

    public HeaderStore removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
        return this;
    }

    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    public Headers build() {
        return new Headers(namesAndValues.toArray(new String[0]));
    }

    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= '\u0020' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value", (int) c, i, name));
            }
        }
    }
}
