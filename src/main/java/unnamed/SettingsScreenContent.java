/*
 * Draws the settings screen body as a composable lambda. invoke receives the Composer as its
 * second argument and the change flags boxed as an Integer in its third, and returns Unit. Each
 * branch decides whether to draw or skip. When drawing, it emits one column node whose modifier
 * fills the screen and applies insets, paddings and a background, then fills it with section
 * titles and rounded card surfaces. Card bodies are separate lambda objects built from the stored
 * holders, each wrapped by rememberUpdateState under its own integer key. Kind 0 treats the view
 * model as a SettingsViewModel and adds an info section and an about title. Every other kind
 * treats it as a FirmwareViewModel, adds a preview placeholder and a firmware section, and draws
 * the last card with no title.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import android.content.Context;
import android.content.pm.PackageInfo;

// Settings column with device, notification and about cards; kind selects the view model variant.
public final class SettingsScreenContent implements ThreeArgLambda {
    /**
     * Chooses the branch in invoke. It also sets the variant byte passed to ScaledLambda,
     * MailSettingsContent and UpdateScreenContent: 0 for kind 0, 1 otherwise.
     */
    public final byte kind;
    /**
     * Top padding of the column, applied together with 16 on each side and before the top inset.
     */
    public final float spacing;
    /**
     * Cast in invoke to SettingsViewModel for kind 0 and to FirmwareViewModel otherwise. Its
     * runtime type must match the kind, or a ClassCastException follows.
     */
    public final AppViewModel viewModel;
    public final ValueHolder2 deviceSetting;
    public final float scale;
    /**
     * Declared as State while the constructor takes a ValueHolder2; the assignment compiles only
     * because ValueHolder2 is assignable to State. The same holds for previewScale, appViewModel
     * and previewCheckTime.
     */
    public final State deviceSettingState;
    public final ValueHolder2 contentPlaceholder;
    public final boolean isPreviewMode;
    public final boolean isPreviewLoading;
    public final ValueHolder2 previewCurrentVersion;
    public final ValueHolder2 previewNewVersion;
    public final ValueHolder2 previewChangelog;
    public final ValueHolder2 previewFileSize;
    public final State previewScale;
    public final Context context;
    public final State appViewModel;
    public final State previewCheckTime;
    public final ValueHolder2 checkTimePreference;
    /**
     * This field and privacyPaths, previewStatusMessage, onHistoryClick and onDonateClick are cast
     * to StateCell when the last card is built, so each must hold a StateCell.
     */
    public final ValueHolder2 autoInstallPreference;
    public final PackageInfo packageInfo;
    public final ValueHolder2 privacyPaths;
    public final ValueHolder2 previewStatusMessage;
    public final ValueHolder2 onHistoryClick;
    public final ValueHolder2 onDonateClick;

    /**
     * Stores every argument as given, with no checks. kind comes last in the parameter list.
     */
    public SettingsScreenContent(
            float spacing,
            AppViewModel viewModel,
            ValueHolder2 deviceSetting,
            float scale,
            ValueHolder2 deviceSettingState,
            ValueHolder2 contentPlaceholder,
            boolean isPreviewMode,
            boolean isPreviewLoading,
            ValueHolder2 previewCurrentVersion,
            ValueHolder2 previewNewVersion,
            ValueHolder2 previewChangelog,
            ValueHolder2 previewFileSize,
            ValueHolder2 previewScale,
            Context context,
            ValueHolder2 appViewModel,
            ValueHolder2 previewCheckTime,
            ValueHolder2 checkTimePreference,
            ValueHolder2 autoInstallPreference,
            PackageInfo packageInfo,
            ValueHolder2 privacyPaths,
            ValueHolder2 previewStatusMessage,
            ValueHolder2 onHistoryClick,
            ValueHolder2 onDonateClick,
            byte kind
    ) {
        this.kind = kind;
        this.spacing = spacing;
        this.viewModel = viewModel;
        this.deviceSetting = deviceSetting;
        this.scale = scale;
        this.deviceSettingState = deviceSettingState;
        this.contentPlaceholder = contentPlaceholder;
        this.isPreviewMode = isPreviewMode;
        this.isPreviewLoading = isPreviewLoading;
        this.previewCurrentVersion = previewCurrentVersion;
        this.previewNewVersion = previewNewVersion;
        this.previewChangelog = previewChangelog;
        this.previewFileSize = previewFileSize;
        this.previewScale = previewScale;
        this.context = context;
        this.appViewModel = appViewModel;
        this.previewCheckTime = previewCheckTime;
        this.checkTimePreference = checkTimePreference;
        this.autoInstallPreference = autoInstallPreference;
        this.packageInfo = packageInfo;
        this.privacyPaths = privacyPaths;
        this.previewStatusMessage = previewStatusMessage;
        this.onHistoryClick = onHistoryClick;
        this.onDonateClick = onDonateClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        // The change flags arrive boxed in the third argument. Bits 0 and 4 drive the skip
        // decision below.
        int changed = ((Integer) o2).intValue();
        // Node constructor used when the composer is inserting a new column node.
        NodeConstructor ambientKey = LayoutNode.CONSTRUCTOR;
        State deviceSettingState = this.deviceSettingState;
        ValueHolder2 deviceSetting = this.deviceSetting;
        AppViewModel viewModel = this.viewModel;
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
                Composer composer = (Composer) o1;
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives 16 & 17 = 16, so false, while 17 or 0 give true.
                // Together with changed & 1, this decides between drawing and skipping to the
                // group end.
                boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 17) != 16);
                // Declared outside the if and assigned inside the ScaledLambda argument list, so
                // the same value reaches the notification and last cards built after it.
                float scale;
                if (shouldExecute) {
                    ScrollState insets = UpdateUtils.currentInsets(composer);
                    // Starts from a full-size modifier with the current insets applied; each later
                    // padding wraps this one.
                    Modifier base = UpdateUtils.applyInsets(SizeModifiers.FILL_SIZE, insets, true);
                    float innerPadding = this.spacing;
                    Modifier paddingOf = PaddingModifiers.padding(base, 16.0F, innerPadding, 16.0F, 0.0F, 8);
                    float topInset = ((DpValue) composer.consume(InsetsLocals.LOCAL_TOP_INSET)).value;
                    // Adds the top inset, read from its composition local, as extra top padding.
                    Modifier pendingVersionBadge = PaddingModifiers.padding(paddingOf, 0.0F, topInset, 0.0F, 0.0F, 13);
                    float bottomInset = ((DpValue) composer.consume(InsetsLocals.LOCAL_BOTTOM_INSET)).value;
                    // Bottom padding is the bottom inset plus 24, so an inset of 48 gives 72. The
                    // theme background color and the default shape are then applied to the padded
                    // modifier.
                    Modifier target = FusionComposeUtils.withColor(PaddingModifiers.padding(pendingVersionBadge, 0.0F, 0.0F, 0.0F, bottomInset + 24.0F, 7), UiUtils.colorOf(composer).backgroundColor, CollectionUtils.defaultShape);
                    // Column layout: children are stacked from the top and aligned to the start
                    // edge.
                    ColumnMeasurePolicy layout = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    long key = composer.compoundKeyHash;
                    // The long compound key hash is folded to an int so it can be stored on the
                    // node.
                    int hash = Long.hashCode(key);
                    CompositionLocalMap installedVersion = composer.currentCompositionLocalMap();
                    Modifier modifier1 = Objects2.materialize(composer, target);
                    NodeDefaults.INSTANCE.getClass();
                    composer.startNode();
                    // Inserting means no node exists yet at this position, so one is created.
                    // Otherwise the existing node is reused and only its properties are updated
                    // below.
                    if (composer.inserting) {
                        composer.createNode(ambientKey);
                    } else {
                        composer.useNode();
                    }
                    // Each setter writes to the node opened by startNode, so these calls must
                    // follow the create-or-reuse step.
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, layout);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, installedVersion);
                    Integer integer = hash;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, integer);
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, modifier1);
                    TextStyle deviceTitleStyle = UiUtils.typographyOf(composer).titleStyle;
                    long deviceTitleColor = UiUtils.colorOf(composer).headingColor;
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    Modifier renderHorizontalLoadingIndicator = PaddingModifiers.padding(baseModifier, 16.0F, 0.0F, 16.0F, 8.0F, 2);
                    long zero = 0;
                    // Device section title, styled with the theme typography's title style and the
                    // heading color.
                    Text.render("设备", renderHorizontalLoadingIndicator, deviceTitleColor, 0, null, null, 0, null, null, zero, 0, false, 0, 0, deviceTitleStyle, composer, 54, 0, 131064);
                    FillModifier cardBase = SizeModifiers.FILL_WIDTH;
                    Modifier pendingVersionBadge2 = PaddingModifiers.padding(cardBase, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    long deviceCardColor = UiUtils.colorOf(composer).cardColor;
                    RoundedCornerShape deviceShape = new RoundedCornerShape(62, 16.0F);
                    // Variant 0 of the device card body, carrying the device holder, the scale and
                    // the device state.
                    ScaledLambda deviceContent = new ScaledLambda(deviceSetting, scale = this.scale, deviceSettingState, (byte) 0);
                    // The card body is wrapped by rememberUpdateState under an integer key used by
                    // this card alone.
                    Surfaces.surface(pendingVersionBadge2, deviceShape, deviceCardColor, 0, 0.0f, UpdateUiKt2.rememberUpdateState(-1203406128, deviceContent, composer), composer, 12804102, 72);
                    TextStyle notificationTitleStyle = UiUtils.typographyOf(composer).titleStyle;
                    long notificationTitleColor = UiUtils.colorOf(composer).headingColor;
                    Modifier renderListItems = PaddingModifiers.padding(baseModifier, 16.0F, 0.0F, 0.0F, 8.0F, 6);
                    Text.render("通知", renderListItems, notificationTitleColor, 0, null, null, 0, null, null, zero, 0, false, 0, 0, notificationTitleStyle, composer, 54, 0, 131064);
                    Modifier target2 = PaddingModifiers.padding(cardBase, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    long notificationCardColor = UiUtils.colorOf(composer).cardColor;
                    RoundedCornerShape notificationShape = new RoundedCornerShape(62, 16.0F);
                    MailSettingsContent notificationContent;
                    // The notification card body receives the preview fields, the scale, the
                    // context and the view model as a SettingsViewModel, in variant 0.
                    notificationContent = new MailSettingsContent(contentPlaceholder, this.isPreviewMode, isPreviewLoading, previewCurrentVersion, this.previewNewVersion, previewChangelog, this.previewFileSize, scale, previewScale, context, settingsViewModel, this.appViewModel, previewCheckTime, checkTimePreference, (byte) 0);
                    ComposableBlock modifier2 = UpdateUiKt2.rememberUpdateState(-218591353, notificationContent, composer);
                    Surfaces.surface(target2, notificationShape, notificationCardColor, 0, 0.0f, modifier2, composer, 12804102, 72);
                    int sectionFlags = 8;
                    // The info section is drawn directly in the column, between the notification
                    // card and the about title, not inside a card.
                    InfoSections.renderSection(settingsViewModel, composer, sectionFlags);
                    TextStyle aboutTitleStyle = UiUtils.typographyOf(composer).titleStyle;
                    long aboutTitleColor = UiUtils.colorOf(composer).headingColor;
                    Modifier aboutTitleModifier = PaddingModifiers.padding(baseModifier, 16.0F, 0.0F, 0.0F, 8.0F, 6);
                    Text.render("关于", aboutTitleModifier, aboutTitleColor, 0, null, null, 0, null, null, zero, 0, false, 0, 0, aboutTitleStyle, composer, 54, 0, 131064);
                    Modifier target3 = PaddingModifiers.padding(cardBase, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    long aboutCardColor = UiUtils.colorOf(composer).cardColor;
                    RoundedCornerShape aboutShape = new RoundedCornerShape(62, 16.0F);
                    UpdateScreenContent aboutContent;
                    // Last card body. Any of the five holder casts throws ClassCastException if
                    // that holder is not a StateCell.
                    aboutContent = new UpdateScreenContent((StateCell) this.autoInstallPreference, scale,
                            this.packageInfo, (StateCell) privacyPaths, (StateCell) previewStatusMessage,
                            (StateCell) onHistoryClick, (StateCell) onDonateClick, (byte) 0);
                    ComposableBlock modifier3 = UpdateUiKt2.rememberUpdateState(-612995192, aboutContent, composer);
                    Surfaces.surface(target3, aboutShape, aboutCardColor, 0, 0.0f, modifier3, composer, 12804102, 72);
                    // Closes the group on the drawing path, after every child has been emitted.
                    composer.endGroup(true);
                } else {
                    // Nothing relevant changed, so this body is skipped and the content composed
                    // earlier is kept.
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Any kind other than 0 builds the same column, but the view model is a
            // FirmwareViewModel and the sections after the notification card differ.
            default: {
                FirmwareViewModel kernelPreference = (FirmwareViewModel) viewModel;
                Composer composer = (Composer) o1;
                boolean shouldExecute2 = composer.shouldExecute(changed & 1, (changed & 17) != 16);
                if (shouldExecute2) {
                    ScrollState insets = UpdateUtils.currentInsets(composer);
                    Modifier base = UpdateUtils.applyInsets(SizeModifiers.FILL_SIZE, insets, true);
                    float innerPadding = this.spacing;
                    Modifier paddingOf = PaddingModifiers.padding(base, 16.0F, innerPadding, 16.0F, 0.0F, 8);
                    float topInset = ((DpValue) composer.consume(InsetsLocals.LOCAL_TOP_INSET)).value;
                    Modifier pendingVersionBadge = PaddingModifiers.padding(paddingOf, 0.0F, topInset, 0.0F, 0.0F, 13);
                    float bottomInset = ((DpValue) composer.consume(InsetsLocals.LOCAL_BOTTOM_INSET)).value;
                    Modifier target = FusionComposeUtils.withColor(PaddingModifiers.padding(pendingVersionBadge, 0.0F, 0.0F, 0.0F, bottomInset + 24.0F, 7), UiUtils.colorOf(composer).backgroundColor, CollectionUtils.defaultShape);
                    ColumnMeasurePolicy layout = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    long key = composer.compoundKeyHash;
                    int hash = Long.hashCode(key);
                    CompositionLocalMap installedVersion = composer.currentCompositionLocalMap();
                    Modifier modifier1 = Objects2.materialize(composer, target);
                    NodeDefaults.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ambientKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, layout);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, installedVersion);
                    Integer integer = hash;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, integer);
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, modifier1);
                    TextStyle deviceTitleStyle = UiUtils.typographyOf(composer).titleStyle;
                    long deviceTitleColor = UiUtils.colorOf(composer).headingColor;
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    Modifier renderHorizontalLoadingIndicator = PaddingModifiers.padding(baseModifier, 16.0F, 0.0F, 16.0F, 8.0F, 2);
                    long zero = 0;
                    Text.render("设备", renderHorizontalLoadingIndicator, deviceTitleColor, 0, null, null, 0, null, null, zero, 0, false, 0, 0, deviceTitleStyle, composer, 54, 0, 131064);
                    FillModifier cardBase = SizeModifiers.FILL_WIDTH;
                    Modifier pendingVersionBadge2 = PaddingModifiers.padding(cardBase, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    long deviceCardColor = UiUtils.colorOf(composer).cardColor;
                    float scale = this.scale;
                    // Device card body in variant 1, under a key distinct from the one used in the
                    // kind 0 branch.
                    ComposableBlock modifier2 = UpdateUiKt2.rememberUpdateState(11765000, new ScaledLambda(deviceSetting, scale, deviceSettingState, (byte) 1), composer);
                    Surfaces.surface(pendingVersionBadge2, new RoundedCornerShape(62, 16.0F), deviceCardColor, 0, 0.0f, modifier2, composer, 12804102, 72);
                    TextStyle notificationTitleStyle = UiUtils.typographyOf(composer).titleStyle;
                    long notificationTitleColor = UiUtils.colorOf(composer).headingColor;
                    // This flags value 8 goes to the preview placeholder below, not to the text.
                    int sectionFlags = 8;
                    Modifier modifier3 = PaddingModifiers.padding(baseModifier, 16.0f, 0.0f, 0.0f, 8.0f, 6);
                    Text.render("通知", modifier3, notificationTitleColor, 0, null, null, 0, null, null, zero, 0, false, 0, 0, notificationTitleStyle, composer, 54, 0, 131064);
                    Modifier target2 = PaddingModifiers.padding(cardBase, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    long notificationCardColor = UiUtils.colorOf(composer).cardColor;
                    // The notification body in variant 1 receives the FirmwareViewModel where kind
                    // 0 passes the SettingsViewModel.
                    ComposableBlock modifier4 = UpdateUiKt2.rememberUpdateState(325468351, new MailSettingsContent(contentPlaceholder, this.isPreviewMode, isPreviewLoading, previewCurrentVersion, this.previewNewVersion, previewChangelog, this.previewFileSize, scale, previewScale, context, kernelPreference, this.appViewModel, previewCheckTime, checkTimePreference, (byte) 1), composer);
                    Surfaces.surface(target2, new RoundedCornerShape(62, 16.0F), notificationCardColor, 0, 0.0f, modifier4, composer, 12804102, 72);
                    // The placeholder and the firmware section are drawn in the column after the
                    // notification card. In this branch no title text precedes the last card.
                    UpdateUtils.previewPlaceholder(kernelPreference, composer, sectionFlags);
                    int firmwareSectionFlags = 8;
                    InfoSections.renderFirmwareSection(kernelPreference, composer, firmwareSectionFlags);
                    Modifier target3 = PaddingModifiers.padding(cardBase, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    long aboutCardColor = UiUtils.colorOf(composer).cardColor;
                    RoundedCornerShape roundedCornerShape = new RoundedCornerShape(62, 16.0F);
                    // Same StateCell casts as in kind 0, with variant 1.
                    UpdateScreenContent aboutContent = new UpdateScreenContent((StateCell) this.autoInstallPreference, scale, this.packageInfo, (StateCell) privacyPaths, (StateCell) previewStatusMessage, (StateCell) onHistoryClick, (StateCell) onDonateClick, (byte) 1);
                    ComposableBlock modifier5 = UpdateUiKt2.rememberUpdateState(211857856, aboutContent, composer);
                    Surfaces.surface(target3, roundedCornerShape, aboutCardColor, 0, 0.0f, modifier5, composer, 12804102, 72);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Both branches return Unit, whether they drew or skipped.
        return unit;
    }
}
