// A titled group of changelog lines inside a section (a "注意事项" block, "查看更多内容…" links).
package unnamed;

import java.util.List;

public final class ChangelogGroup {
    public final String title;
    public final List items;

    public ChangelogGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
