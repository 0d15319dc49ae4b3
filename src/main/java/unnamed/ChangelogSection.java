// One section of a changelog: its heading and its lines, and below them its groups (the changelog view's parser)
// or sub-headings (the poster renderer). The two readers name the same three values differently: title/heading,
// items/notes and groups/subHeadings.
package unnamed;

import java.util.List;

public final class ChangelogSection {
    public final String title;
    public final String heading;
    public final List items;
    public final List notes;
    public final List groups;
    public final List subHeadings;

    public ChangelogSection(String heading, List items, List groups) {
        this.title = heading;
        this.heading = heading;
        this.items = items;
        this.notes = items;
        this.groups = groups;
        this.subHeadings = groups;
    }

    /** The section with other lines and sub-headings. */
    public static ChangelogSection copyWith(ChangelogSection section, List notes, List subHeadings) {
        return new ChangelogSection(section.heading, notes, subHeadings);
    }
}
