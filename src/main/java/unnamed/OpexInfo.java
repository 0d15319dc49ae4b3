// The OPEX patches of a ColorOS build (the "opex" element of a version record): {"entries": [...]}, one entry per
// patch with its business (module), version, file name, download URL, SHA-256 and size.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the OPEX patches of a build as a fixed list of entries and turns them into a short text,
 * one line per patch. The constructor copies the given list and wraps it unmodifiable, so later
 * changes to the caller's list do not show here. Entry turns any null text into "", which lets
 * describe, equals and hashCode run without null checks.
 */
public final class OpexInfo {
    public final List<Entry> entries;

    public OpexInfo(List<Entry> entries) {
        // A null list becomes the empty list, so describe then returns "" and two null-built
        // instances are equal.
        this.entries = entries != null ? Collections.unmodifiableList(new ArrayList<>(entries)) : Collections.emptyList();
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /** One line per patch ("business version"), "" when there are none. */
    public String describe() {
        // Example: entries (A, "1") and (B, "") give "A 1\nB". A newline goes only before the
        // second and later entries, and an empty version adds no trailing space.
        StringBuilder text = new StringBuilder();
        for (Entry entry : entries) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(entry.business);
            if (!entry.version.isEmpty()) {
                text.append(' ').append(entry.version);
            }
        }
        return text.toString();
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the entry lists are equal in order, and each Entry compares all six fields.
        return other instanceof OpexInfo && entries.equals(((OpexInfo) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    /** One OPEX patch. */
    public static final class Entry {
        public final String business;
        public final String version;
        public final String name;
        public final String url;
        public final String sha256;
        public final long sizeBytes;

        public Entry(String business, String version, String name, String url, String sha256, long sizeBytes) {
            // Null becomes "" so that equals can call business.equals and friends directly.
            this.business = business != null ? business : "";
            this.version = version != null ? version : "";
            this.name = name != null ? name : "";
            this.url = url != null ? url : "";
            this.sha256 = sha256 != null ? sha256 : "";
            this.sizeBytes = sizeBytes;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry e = (Entry) other;
            return business.equals(e.business) && version.equals(e.version) && name.equals(e.name) && url.equals(e.url)
                    && sha256.equals(e.sha256) && sizeBytes == e.sizeBytes;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(business, version, name, url, sha256, sizeBytes);
        }
    }
}
