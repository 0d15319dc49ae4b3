package unnamed;

import java.util.List;

/** A titled section of a settings or info page with its rows. */
public final class SectionModel {
    public final String title;
    public final List rows;

    public SectionModel(String title, List rows) {
        this.title = title;
        this.rows = rows;
    }
}
