// The home screen's model list ("更换机型", v3.n): the catalog of the shown brand's view model with a
// search field and the recent models first; a click passes the model to onPick (SubscriptionDialogAction kind 5).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ModelPickerDialog {
    private ModelPickerDialog() {
    }

    /** mode is the open mode of the call site (in app); onPick and onDismiss are the dialog's two actions. */
    public static void show(Brand brand, Object mode, Object onPick, Object onDismiss, Composer composer, int changed) {
        // Everything show emits sits in one replace group that is closed at its end, so the start
        // and end calls must stay paired.
        composer.startReplaceGroup(0x6d50_0001);
        SubscriptionDialogAction pick = (SubscriptionDialogAction) onPick;
        StateFlow models;
        StateFlow recent;
        // Only Flyme reads the Flyme model. Every other brand uses colorOsModel, which is cast to
        // UpdateViewModel and so must hold one.
        if (brand == Brand.Flyme) {
            models = pick.flymeModel.getModelsStateFlow();
            recent = pick.flymeModel.getRecentModels();
        } else {
            UpdateViewModel colorOs = (UpdateViewModel) pick.colorOsModel;
            models = colorOs.getModels();
            recent = colorOs.getRecentModels();
        }
        List<?> all = (List<?>) FlowUtils.collectState(models, composer).getValue();
        List<?> recentKeys = (List<?>) FlowUtils.collectState(recent, composer).getValue();
        // The first composition sees the empty sentinel and stores a new mutable state holding "".
        // Later recompositions reuse that state, so typed text survives.
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = StateFactory.mutableStateOf("");
            composer.updateRememberedValue(remembered);
        }
        StateCell query = (StateCell) remembered;
        String text = (String) query.getValue();
        // Filtering reruns on every recomposition from the current query text.
        List<DeviceModel> shown = matching(all, text);
        List<DeviceModel> recentShown = new ArrayList<>();
        // Recent rows follow the order of the recent-key list, not the catalog, and only models
        // passing the filter appear. For example, keys [b, a] with shown [a, b] give [b, a].
        for (Object key : recentKeys) {
            for (DeviceModel model : shown) {
                if (model.getKey().equals(key)) {
                    recentShown.add(model);
                }
            }
        }
        UiKit.dialog(composer, "更换机型", null, c -> {
            Function2<Object, Object, Object> placeholder = (c2, flags) -> {
                UiKit.text((Composer) c2, "搜索机型");
                return Unit.INSTANCE;
            };
            vh1.c(text, UiKit.callback(value -> {
                query.setValue(value);
                return Unit.INSTANCE;
            }), SizeModifiers.FILL_WIDTH, false, null, null, placeholder, null, null, true, 1, 1, null, null, c, 0, 0, 0);
            // The group key depends on whether recent rows exist, so the two layouts get distinct
            // groups. With recent rows, two section headings bracket them; with none, only the
            // full list appears.
            UiKit.group(c, recentShown.isEmpty() ? 0x6d50_0002 : 0x6d50_0003, c2 -> {
                if (!recentShown.isEmpty()) {
                    UiKit.sectionTitle(c2, "最近使用");
                    rows(c2, recentShown, onPick, "recent_");
                    UiKit.sectionTitle(c2, "全部机型");
                }
            });
            // The full filtered list always follows, so a recent model is shown twice.
            rows(c, shown, onPick, "");
        }, null, null, true, "取消", onDismiss);
        composer.endReplaceGroup();
    }

    /** The catalog entries whose name, model code or id holds the query (ignoring case); all for a blank query. */
    static List<DeviceModel> matching(List<?> models, String query) {
        // Trimming and lowercasing with Locale.ROOT keeps matching independent of the device
        // locale. For example, " Pro " becomes "pro", which matches the name "Note Pro" or the
        // code "PRO-1".
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<DeviceModel> out = new ArrayList<>();
        for (Object item : models) {
            DeviceModel model = (DeviceModel) item;
            if (needle.isEmpty() || model.getName().toLowerCase(Locale.ROOT).contains(needle)
                    || model.getModelCode().toLowerCase(Locale.ROOT).contains(needle)
                    || model.getId().toLowerCase(Locale.ROOT).contains(needle)) {
                out.add(model);
            }
        }
        return out;
    }

    private static void rows(Composer composer, List<DeviceModel> models, Object onPick, String keyPrefix) {
        for (DeviceModel model : models) {
            // Movable groups keyed by prefix plus model key let rows keep their state when the
            // list reorders. The "recent_" prefix stops a recent row and its catalog row from
            // sharing a key.
            composer.startMovableGroup(0x6d50_0004, keyPrefix + model.getKey());
            // A model with an empty name uses its model code as the row title.
            String name = model.getName().isEmpty() ? model.getModelCode() : model.getName();
            UiKit.clickableRow(composer, name, model.getModelCode(), UiKit.action(() -> UiKit.invoke1(onPick, model)), true);
            composer.endMovableGroup();
        }
    }
}
