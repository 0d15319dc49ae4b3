// The expanded part of a version group: the first commit's ContentLambda2 variant 2 with the same arguments (the
// group's versions, the view model, the loading set, the device).
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function3;

public final class SectionLambda implements Function3 {
    public final ContentLambda2 content;

    public SectionLambda(List versions, UpdateViewModel viewModel, Set loading, DeviceInfo device, boolean flag) {
        this.content = new ContentLambda2(versions, viewModel, loading, device, flag);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
