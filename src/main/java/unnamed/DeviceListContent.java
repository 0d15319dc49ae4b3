// The device list's content (kind 0): the visible models as rows with their subscription check box (a click toggles
// the model's subscription); with none visible, the empty state: the subscribed-only view offers "去订阅" (back to
// all models), any other view says that nothing matches.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A composable body that reads the subscribed ids and the subscribed-only flag once per run, then
 * lays out a single column padded by spacing, holding either an empty state or one row per visible
 * device.
 */
public final class DeviceListContent implements kotlin.jvm.functions.Function2 {
    public final float spacing;
    public final DeviceListViewModel viewModel;
    public final StateCell firstLoad;
    public final Object listState;
    public final StateCell subscribedOnly;
    public final StateCell devicesState;
    public final StateCell categoryState;
    public final String brand;
    public final StateCell searchActive;
    public final List visibleDevices;
    public final List subscribedDevices;
    public final StateCell filterState;
    public final StateCell subscribedState;
    public final byte kind;

    public DeviceListContent(float spacing, DeviceListViewModel viewModel, StateCell firstLoad, Object listState,
            StateCell subscribedOnly, StateCell devicesState, StateCell categoryState, String brand, StateCell searchActive,
            List visibleDevices, List subscribedDevices, StateCell filterState, StateCell subscribedState, byte kind) {
        this.spacing = spacing;
        this.viewModel = viewModel;
        this.firstLoad = firstLoad;
        this.listState = listState;
        this.subscribedOnly = subscribedOnly;
        this.devicesState = devicesState;
        this.categoryState = categoryState;
        this.brand = brand;
        this.searchActive = searchActive;
        this.visibleDevices = visibleDevices;
        this.subscribedDevices = subscribedDevices;
        this.filterState = filterState;
        this.subscribedState = subscribedState;
        this.kind = kind;
    }

    /** Toggles the model's subscription through the brand's view model. */
    private Object toggle(Object device) {
        viewModel.toggle(device);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The subscribed ids are tested per row against device.id, not against the model key.
        Set subscribed = (Set) subscribedState.getValue();
        // One method reference is made per run and shared by every row, so each row's click calls
        // viewModel.toggle with its own device.
        Function1<Object, Object> onToggle = this::toggle;
        // Boolean.TRUE.equals counts a null value as false.
        boolean onlySubscribed = Boolean.TRUE.equals(subscribedOnly.getValue());
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, spacing, 0.0F), 0.0F, c -> {
            if (visibleDevices.isEmpty()) {
                // The empty state and the list sit in replace groups with different keys, so
                // switching between them does not reuse the other branch's slots.
                c.startReplaceGroup(0x5d1e_0001);
                if (onlySubscribed) {
                    // Setting subscribedOnly to false leaves the subscribed-only view, which is
                    // the action behind the empty state's button.
                    Function0<Object> showAll = () -> {
                        subscribedOnly.setValue(Boolean.FALSE);
                        return kotlin.Unit.INSTANCE;
                    };
                    DeviceUtils.emptySubscriptionState(0, 0, showAll, c, EmptyModifier.INSTANCE);
                } else {
                    DeviceUtils.noMatchState(EmptyModifier.INSTANCE, c, 0);
                }
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(0x5d1e_0002);
                int count = visibleDevices.size();
                for (int index = 0; index < count; index++) {
                    DeviceModel device = (DeviceModel) visibleDevices.get(index);
                    // A movable group keyed by device.id keeps each row's remembered state with
                    // its device when the list changes order or gains items.
                    c.startMovableGroup(0x5d1e_0003, device.id);
                    // The flag index < count - 1 is false only for the last row; with 3 devices,
                    // rows 0 and 1 get true and row 2 false.
                    DeviceUtils.deviceRow(device, subscribed.contains(device.id), onToggle, index < count - 1, c, 0);
                    c.endMovableGroup();
                }
                c.endReplaceGroup();
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
