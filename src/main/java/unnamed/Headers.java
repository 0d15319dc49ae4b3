/*
 * Stores headers as one flat array, with the name at index 2i and its value at 2i+1, so size is
 * half the length and every lookup walks the pairs. get scans from the end for the last match.
 * values collects every match in order, and names gives a case-insensitive sorted set. Instances
 * come from HeaderStore, and newBuilder copies the pairs back into a fresh HeaderStore for edits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/** Immutable HTTP header list kept as alternating names and values; names compare ignoring case. */
public final class Headers {
    public static final Headers EMPTY = new Headers(new String[0]);

    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public static Headers of(String... namesAndValues) {
        HeaderStore builder = new HeaderStore();
        // An odd count leaves a trailing name with no value, and that name is dropped: of("a",
        // "1", "b") yields one header.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            builder.add(namesAndValues[i], namesAndValues[i + 1]);
        }
        return builder.build();
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    /** The last value for name, or null. */
    public String get(String name) {
        // Starting at length - 2 and stepping by 2 visits only names, so for a, 1, A, 2 the call
        // get("a") returns "2".
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public List<String> values(String name) {
        List<String> result = null;
        for (int i = 0; i < size(); i++) {
            if (name.equalsIgnoreCase(name(i))) {
                if (result == null) {
                    result = new ArrayList<>(2);
                }
                result.add(value(i));
            }
        }
        return result == null ? Collections.<String>emptyList() : Collections.unmodifiableList(result);
    }

    public java.util.Set<String> names() {
        // Case-insensitive order folds "Accept" and "accept" into one entry, and the spelling seen
        // first is the one kept.
        TreeSet<String> result = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < size(); i++) {
            result.add(name(i));
        }
        return Collections.unmodifiableSet(result);
    }

    public HeaderStore newBuilder() {
        HeaderStore result = new HeaderStore();
        Collections.addAll(result.namesAndValues, namesAndValues);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The arrays are compared exactly, so a different name case or pair order makes two
        // headers unequal, even though get and values ignore case.
        return other instanceof Headers && java.util.Arrays.equals(((Headers) other).namesAndValues, namesAndValues);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(namesAndValues);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            sb.append(name(i)).append(": ").append(value(i)).append('\n');
        }
        return sb.toString();
    }
}
