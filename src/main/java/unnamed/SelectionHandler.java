// Click of the download list's "全部开始" / "全部暂停" button: while any task is downloading every task is paused
// (the pause handler), otherwise every task is started (the start handler).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements QueryFactory {
    public final Function1 toggleHandler;
    public final List items;
    public final boolean anyDownloading;
    public final Function1 startHandler;
    public final Function1 pauseHandler;

    public SelectionHandler(Function1 toggleHandler, List items, boolean anyDownloading, Function1 startHandler,
            Function1 pauseHandler) {
        this.toggleHandler = toggleHandler;
        this.items = items;
        this.anyDownloading = anyDownloading;
        this.startHandler = startHandler;
        this.pauseHandler = pauseHandler;
    }

    @Override
    public Object get() {
        Function1 handler = anyDownloading ? pauseHandler : startHandler;
        if (handler != null) {
            for (Object item : new ArrayList<Object>(items)) {
                handler.invoke(item);
            }
        }
        return Unit.INSTANCE;
    }
}
