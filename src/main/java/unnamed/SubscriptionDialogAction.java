// Pick action of the home screen's model list ("更换机型", ModelPickerDialog; kind 5): the shown brand's view model
// takes the picked model (saved, put first in the recent models, its versions loaded) and the list closes.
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
        if (brandState.getValue() == Brand.Flyme) {
            flymeModel.pickModel((DeviceModel) choice);
        } else {
            ((UpdateViewModel) colorOsModel).pickModel((DeviceInfo) choice);
        }
        dialogVisible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
