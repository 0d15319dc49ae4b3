// The download settings sheet's thread card (kind 2): the thread strategy choice 自动分配线程 / 自定义线程 with its
// thread count slider (UpdateChannelContent kind 1).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ViewModelSectionLambda implements Function3 {
    public final byte kind;
    public final UpdateChannelContent content;

    public ViewModelSectionLambda(byte kind, DownloadViewModel viewModel, IntStateHolder threadMax,
            IntStateHolder threadSlider, boolean autoMode) {
        this.kind = kind;
        this.content = new UpdateChannelContent(autoMode, viewModel, threadMax, threadSlider,
                (byte) 1);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
