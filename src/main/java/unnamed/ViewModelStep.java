// A task of the ColorOS update screen launched in the view model's scope (ActionRunner kinds 1, 2, 3). Its work is
// not known from the code that launches it; it only completes.
package unnamed;

import kotlin.Unit;

public final class ViewModelStep implements g81 {
    public final byte kind;
    public final UpdateViewModel viewModel;

    public ViewModelStep(UpdateViewModel viewModel, Object continuation, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
