/*
 * Accumulates PrefetchRequest objects for the given page indices against the scheduler's current
 * state and settings.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector {
    public final int index;
    public final PrefetchScheduler builder;
    public final ArrayList items;

    public ItemCollector(PrefetchScheduler builder, int index) {
        super();
        this.builder = builder;
        this.index = index;
        this.items = new ArrayList();
    }

    public final void addItem(int pageIndex) {
        PrefetchScheduler scheduler = this.builder;
        PrefetchState state = (PrefetchState) scheduler.state;
        // With no state yet on the scheduler the page is dropped silently rather than queued.
        if (state == null) {
            return;
        }
        PrefetchRequest request = new PrefetchRequest(state, pageIndex, scheduler.settings, null);
        this.items.add(request);
    }
}
