// Confirm action of the home screen's in-app platform dialog (kind 5): the choice is made, so the dialog closes.
package unnamed;

public final class SubscriptionDialogAction implements s71 {
    public final Object colorOsModel;
    public final FirmwareViewModel flymeModel;
    public final StateCell brandState;
    public final StateCell dialogVisible;
    public final byte kind;

    public SubscriptionDialogAction(Object colorOsModel, FirmwareViewModel flymeModel, StateCell brandState,
            StateCell dialogVisible, byte kind) {
        this.colorOsModel = colorOsModel;
        this.flymeModel = flymeModel;
        this.brandState = brandState;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object l(Object choice) {
        dialogVisible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
