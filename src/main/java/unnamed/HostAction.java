// Compose foundation stand-in: an accessibility action of a pager (kind 4: page up/down) on its pager host; the
// stand-in pager host has no pages to move, so the action reports it was not handled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HostAction implements Function0<Boolean> {
    public final PageListHost host;
    public final byte kind;

    public HostAction(PageListHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
