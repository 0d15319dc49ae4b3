/*
 * Builds the body of one of two screen layouts as a three-argument composable function, chosen by
 * classId. Variant 0 emits a scrolling row node holding a device header and two rounded cards, one
 * with firmware details and one with update controls. Variant 1 hands a header block and a body
 * block to PaneLayout, and the body block receives a separately built top section. Both variants
 * get their data from state holders captured at construction. Many fields are typed Object and
 * hold different types per variant, so each branch's casts depend on which constructor ran.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import java.util.List;

public final class ComposeBoxContent implements ThreeArgLambda {

    /**
     * Set to 0 by the second constructor and to 1 by the first. invoke picks its branch from it,
     * and the Object-typed fields below must be cast to what that constructor stored.
     */
    public final byte classId;
    public final float padding;
    public final ValueHolder2 selectedDevice;
    /**
     * Holds a ContentOwner for classId 1 and a ContentHost for classId 0.
     */
    public final Object owner;
    /**
     * Holds a QueryFactory for classId 1 and a ContentArgs for classId 0.
     */
    public final Object content;
    /**
     * Holds a FirmwareViewModel for classId 1. For classId 0 it holds a state holder that invoke
     * reads as the verified state.
     */
    public final Object viewModel;
    /**
     * Holds a CoroutineScope for classId 1, and for classId 0 a state holder that is read as the
     * email state.
     */
    public final Object scope;
    public final State verified;
    public final State emailText;
    public final State subscribed;
    public final State errorText;
    public final State loadingState;
    public final State visibleState;
    public final State countState;
    public final State enabledState;
    public final State contentAlpha;
    public final State variantState;
    public final ValueHolder2 selectedDeviceState;
    public final State downloadState;
    public final ValueHolder2 downloadEnabled;
    /**
     * Holds a ListScrollState for classId 1, and for classId 0 a state holder that is read as the
     * subscribed state.
     */
    public final Object labelState;
    public final Object titleState;
    public final ValueHolder2 emailFlow;
    public final State downloadPermission;
    public final State animatable;
    /**
     * Holds a String label for classId 1 and a state holder for classId 0.
     */
    public final Object listState;
    public final Object action;
    public final State dragState;
    /**
     * For classId 1, this field and the next two hold three lists. For classId 0, listOne holds a
     * state holder, listTwo the LocalFirmwareInfo and listThree the UpdateViewModel.
     */
    public final Object listOne;
    public final Object listTwo;
    public final Object listThree;
    public final State trailingState;

    /**
     * Builds the classId 1 variant. Each argument is stored in the field with the same name.
     */
    public ComposeBoxContent(
            float padding,
            ValueHolder2 selectedDevice,
            ContentOwner owner,
            QueryFactory content,
            FirmwareViewModel viewModel,
            CoroutineScope scope,
            ValueHolder2 verified,
            ValueHolder2 emailText,
            ValueHolder2 subscribed,
            ValueHolder2 errorText,
            ValueHolder2 loadingState,
            ValueHolder2 visibleState,
            ValueHolder2 countState,
            ValueHolder2 enabledState,
            ValueHolder2 contentAlpha,
            ValueHolder2 variantState,
            ValueHolder2 selectedDeviceState,
            ValueHolder2 downloadState,
            ValueHolder2 downloadEnabled,
            ListScrollState labelState,
            ListScrollState titleState,
            ValueHolder2 emailFlow,
            ValueHolder2 downloadPermission,
            ValueHolder2 animatable,
            String listState,
            QueryFactory action,
            ValueHolder2 dragState,
            List listOne,
            List listTwo,
            List listThree,
            ValueHolder2 trailingState) {
        this.classId = 1;
        this.padding = padding;
        this.selectedDevice = selectedDevice;
        this.owner = owner;
        this.content = content;
        this.viewModel = viewModel;
        this.scope = scope;
        this.verified = verified;
        this.emailText = emailText;
        this.subscribed = subscribed;
        this.errorText = errorText;
        this.loadingState = loadingState;
        this.visibleState = visibleState;
        this.countState = countState;
        this.enabledState = enabledState;
        this.contentAlpha = contentAlpha;
        this.variantState = variantState;
        this.selectedDeviceState = selectedDeviceState;
        this.downloadState = downloadState;
        this.downloadEnabled = downloadEnabled;
        this.labelState = labelState;
        this.titleState = titleState;
        this.emailFlow = emailFlow;
        this.downloadPermission = downloadPermission;
        this.animatable = animatable;
        this.listState = listState;
        this.action = action;
        this.dragState = dragState;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.trailingState = trailingState;
    }

    /**
     * Builds the classId 0 variant. Several arguments go into fields with unrelated names:
     * firmwareInfo into listTwo, updateViewModel into listThree, viewModelState into viewModel,
     * scopeState into scope and firstListValue into listOne. The case 0 branch of invoke reads
     * them back from those same fields.
     */
    public ComposeBoxContent(
            float padding,
            ContentHost owner,
            ContentArgs content,
            ValueHolder2 selectedDevice,
            ValueHolder2 verified,
            ValueHolder2 emailText,
            ValueHolder2 subscribed,
            LocalFirmwareInfo firmwareInfo,
            ValueHolder2 selectedDeviceState,
            ValueHolder2 errorText,
            ValueHolder2 loadingState,
            ValueHolder2 visibleState,
            ValueHolder2 countState,
            ValueHolder2 enabledState,
            ValueHolder2 contentAlpha,
            ValueHolder2 variantState,
            ValueHolder2 downloadState,
            UpdateViewModel updateViewModel,
            ValueHolder2 animatable,
            ValueHolder2 trailingState,
            ValueHolder2 viewModelState,
            ValueHolder2 scopeState,
            ValueHolder2 labelValue,
            ValueHolder2 titleValue,
            ValueHolder2 downloadPermission,
            ValueHolder2 listValue,
            ValueHolder2 actionValue,
            ValueHolder2 downloadEnabled,
            ValueHolder2 emailFlow,
            ValueHolder2 dragState,
            ValueHolder2 firstListValue) {
        this.classId = 0;
        this.padding = padding;
        this.owner = owner;
        this.content = content;
        this.selectedDevice = selectedDevice;
        this.verified = verified;
        this.emailText = emailText;
        this.subscribed = subscribed;
        this.listTwo = firmwareInfo;
        this.selectedDeviceState = selectedDeviceState;
        this.errorText = errorText;
        this.loadingState = loadingState;
        this.visibleState = visibleState;
        this.countState = countState;
        this.enabledState = enabledState;
        this.contentAlpha = contentAlpha;
        this.variantState = variantState;
        this.downloadState = downloadState;
        this.listThree = updateViewModel;
        this.animatable = animatable;
        this.trailingState = trailingState;
        this.viewModel = viewModelState;
        this.scope = scopeState;
        this.labelState = labelValue;
        this.titleState = titleValue;
        this.downloadPermission = downloadPermission;
        this.listState = listValue;
        this.action = actionValue;
        this.downloadEnabled = downloadEnabled;
        this.emailFlow = emailFlow;
        this.dragState = dragState;
        this.listOne = firstListValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {

        Unit unit = Unit.INSTANCE;

        switch (this.classId) {
            case 0: {
                // These casts hold because only the second constructor sets classId 0, and it
                // stores exactly these types in these fields.
                ContentHost host = (ContentHost) this.owner;
                ContentArgs args = (ContentArgs) this.content;
                LocalFirmwareInfo firmwareInfo = (LocalFirmwareInfo) this.listTwo;
                UpdateViewModel viewModelRef = (UpdateViewModel) this.listThree;
                State verifiedState = (State) this.viewModel;
                State emailState = (State) this.scope;
                State subscribedState = (State) this.labelState;
                State titleState2 = (State) this.titleState;
                State fetchState2 = (State) this.listState;
                State actionState = (State) this.action;
                State firstListState = (State) this.listOne;
                NodeResolver resolver = (NodeResolver) p0;
                Composer composer = (Composer) p1;
                int revision = ((Integer) p2).intValue();
                // getClass() here only makes a null resolver argument throw NullPointerException.
                resolver.getClass();

                // Bit 0 of the flags, and whether the 0x11 bits equal 16, decide whether the body
                // must run. For example, flags 16 give (0, false) and flags 17 give (1, true).
                // When the composer declines, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(revision & 1, (revision & 0x11) != 16)) {
                    // The node fills the available size and scrolls using a scroll state obtained
                    // through the composer.
                    Modifier sizeModifier = UpdateUtils.scroll(SizeModifiers.FILL_SIZE,
                            UpdateUtils.rememberScrollState(composer), true);

                    // Three padding passes stack: fixed 16 values with the caller's padding, then
                    // an inset read from ColorSpec, then the ScaleSpec value plus 24. For example,
                    // a ScaleSpec value of 8 gives 32.
                    sizeModifier = PaddingModifiers.padding(sizeModifier, 16.0f, this.padding, 16.0f, 0.0f, 8);
                    float topInset = ((FloatUtils) composer.consume(HomeComponents.ColorSpec)).value;
                    sizeModifier = PaddingModifiers.padding(sizeModifier, 0.0f, topInset, 0.0f, 0.0f, 13);
                    float bottomPadding = ((FloatUtils) composer.consume(HomeComponents.ScaleSpec)).value + 24.0f;
                    sizeModifier = PaddingModifiers.padding(sizeModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7);

                    StaticKey paletteKey = ColorSchemes.LocalColorScheme;
                    // The background color is read from the color scheme held in the composition.
                    long surfaceColor = ((ColorScheme) composer.consume(paletteKey)).background;
                    Shape rectShape = CollectionUtils.rectShape;
                    Modifier coloredModifier = Backgrounds.background(sizeModifier, surfaceColor, rectShape);
                    // Children are measured as a row, arranged from the start edge and aligned to
                    // the top.
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start,
                            Alignment.Top, composer, 0);
                    // The key hash, the current locals and the materialized modifier are captured
                    // before the node is started, then bound to it below.
                    int scopeCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localScopes = composer.getCurrentCompositionLocalMap();
                    Modifier finalModifier = StringUtils3.materializeModifier(composer, coloredModifier);
                    ThemeAccess.INSTANCE.getClass();
                    // On first composition a new layout node is created. On recomposition the
                    // existing node is reused, so the setters below update it in place.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localScopes);
                    Integer layoutMeasure = scopeCode;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, layoutMeasure);
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, finalModifier);

                    ValueHolder2 deviceState = this.selectedDevice;
                    DeviceInfo deviceInfo = (DeviceInfo) deviceState.getValue();
                    // The selected device may be unset, and the header then receives a null model.
                    String model = deviceInfo != null ? deviceInfo.model : null;

                    // Unboxing requires these two state values to hold non-null Booleans, or the
                    // line throws.
                    boolean isVerified = (Boolean) this.verified.getValue();
                    boolean isLoading = host.loading;
                    String email = (String) this.emailText.getValue();
                    boolean isSubscribed = (Boolean) this.subscribed.getValue();

                    Modifier subModifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 16.0f, 7);

                    boolean changedArgs = composer.changed(args);
                    Object lambdaSlot = composer.rememberedValue();

                    // Recreate the callback only when the arguments changed or nothing is remembered yet
                    if (changedArgs || lambdaSlot == Sentinels.EMPTY) {
                        lambdaSlot = new ArgsCallback(args, (byte) 0);
                        composer.updateRememberedValue(lambdaSlot);
                    }
                    // The cast relies on the slot holding the ArgsCallback stored above, or an
                    // earlier one for the same args.
                    QueryFactory getter = (QueryFactory) lambdaSlot;

                    // The header receives the model, the flags and the email read above, plus the
                    // remembered callback.
                    ComposeHelpers.deviceHeader(model, isVerified, isLoading, email, isSubscribed, subModifier, getter,
                            composer, 196608);

                    FillModifier widthModifier = SizeModifiers.FILL_WIDTH;
                    Modifier sizedModifier = PaddingModifiers.padding(widthModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);

                    long containerColor = ((ColorScheme) composer.consume(paletteKey)).surface;

                    // The first card is a rounded surface in the scheme's surface color. Its
                    // content is the firmware card, built from the firmware info and ten state
                    // holders.
                    Surfaces.surface(sizedModifier, new RoundedCornerShape(62, 16.0f), containerColor, 0L, 0.0f,
                            UpdateUiKt2.rememberUpdateState(-1345650585,
                                    new FirmwareCardContent(firmwareInfo, this.selectedDeviceState, this.errorText,
                                            deviceState, this.loadingState, this.visibleState, this.countState,
                                            this.enabledState, this.contentAlpha, this.variantState,
                                            this.downloadState),
                                    composer),
                            composer, 12804102, 72);

                    // The second card clips the full-width modifier to a rounded shape and then
                    // draws with the rectangular shape, so its rounding comes from the clip.
                    Modifier shapeModifier2 = ComposeHelpers.clipShape(widthModifier, new RoundedCornerShape(62, 16.0f));
                    long containerColor2 = ((ColorScheme) composer.consume(paletteKey)).surface;

                    Surfaces.surface(shapeModifier2, rectShape, containerColor2, 0L, 0.0f,
                            UpdateUiKt2.rememberUpdateState(749107294,
                                    new UpdateCardContent(viewModelRef, this.selectedDeviceState, this.animatable,
                                            this.trailingState, deviceState, this.loadingState, this.visibleState,
                                            verifiedState, emailState, subscribedState, titleState2,
                                            this.downloadPermission, fetchState2, actionState, this.downloadEnabled,
                                            this.emailFlow, this.dragState, firstListState),
                                    composer),
                            composer, 12804144, 72);

                    // Closes the node begun by startReusableNode. The header and both surfaces are
                    // emitted between the two calls.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                // Reached for classId 1. These casts match the first constructor's parameter
                // types.
                ContentOwner contentOwner = (ContentOwner) this.owner;
                QueryFactory onAction = (QueryFactory) this.content;
                FirmwareViewModel firmwareViewModel = (FirmwareViewModel) this.viewModel;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ListScrollState labelHelper = (ListScrollState) this.labelState;
                ListScrollState titleHelper = (ListScrollState) this.titleState;

                ValueHolder2 permissionState = (ValueHolder2) this.downloadPermission;
                String label = (String) this.listState;
                QueryFactory extraAction = (QueryFactory) this.action;
                ValueHolder2 dragValue = (ValueHolder2) this.dragState;
                List firstList = (List) this.listOne;
                List secondList = (List) this.listTwo;
                List thirdList = (List) this.listThree;
                NodeResolver resolver = (NodeResolver) p0;
                Composer composer = (Composer) p1;
                int revision = ((Integer) p2).intValue();
                resolver.getClass();

                if (composer.shouldExecute(revision & 1, (revision & 0x11) != 16)) {
                    // The top section is not placed here. It is passed to BodyContent as that
                    // block's last argument.
                    ComposableBlock topContent = UpdateUiKt2.rememberUpdateState(-1644544038,
                            new TopSectionContent(this.selectedDevice, contentOwner, onAction, firmwareViewModel,
                                    coroutineScope, this.verified, this.emailText, this.subscribed, this.errorText,
                                    this.loadingState, this.visibleState, this.countState, this.enabledState,
                                    this.contentAlpha, this.variantState, this.selectedDeviceState,
                                    this.downloadState),
                            composer);
                    // The background covers the full size using the scheme's background color and
                    // the rectangular shape.
                    Modifier fillModifier = Backgrounds.background(SizeModifiers.FILL_SIZE,
                            ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).background,
                            CollectionUtils.rectShape);
                    float topInset = ((FloatUtils) composer.consume(HomeComponents.ColorSpec)).value;
                    float padding = this.padding;

                    // The pane receives the ColorSpec inset plus this.padding as one value (an
                    // inset of 24 and a padding of 8 give 32), followed by the header and body
                    // blocks.
                    PaneLayout.render(fillModifier, topInset + padding,
                            UpdateUiKt2.rememberUpdateState(1914572929,
                                    new HeaderContent(padding, onAction, firmwareViewModel, this.downloadEnabled,
                                            contentOwner, labelHelper, titleHelper, this.emailFlow,
                                            this.selectedDevice, permissionState, this.animatable),
                                    composer),
                            UpdateUiKt2.rememberUpdateState(1867022092,
                                    new BodyContent(titleHelper, labelHelper, label, extraAction, permissionState,
                                            dragValue, this.selectedDevice, firstList, secondList, this.emailFlow,
                                            thirdList, this.downloadEnabled, this.trailingState, this.animatable,
                                            firmwareViewModel, topContent),
                                    composer),
                            composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
