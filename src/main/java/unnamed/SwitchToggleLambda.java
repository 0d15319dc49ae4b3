// Tap handler of the gesture modifier UpdateUiKt.ShowToggle wraps around a switch (kind 2): an enabled switch takes
// the tap (the switch content's own toggle handles the value).
package unnamed;

public final class SwitchToggleLambda implements s71 {
    public final SwitchController controller;
    public final byte kind;

    public SwitchToggleLambda(SwitchController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object l(Object offset) {
        return controller.isEnabled();
    }
}
