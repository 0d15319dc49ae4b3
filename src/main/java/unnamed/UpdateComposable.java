/*
 * Draws one of five Compose sections from a single three-argument lambda: a changelog block, a
 * version details block with OTA, patch and platform rows, a download thread strategy card, a
 * second version details block with mask id, inside id and release time, and an agreement page
 * with reject and accept buttons. The constructors park per-kind objects in the untyped state,
 * version and info fields, and g casts them back by kind. Each branch first passes the flags to
 * composer.m3n4; when that returns true it builds a layout node, binds measure policy, locals, key
 * hash and modifier, emits children and closes its groups, and otherwise it calls composer.t9u0.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * Composable lambda shared by several screens; {@code kind} selects which content is emitted.
 */
public final class UpdateComposable implements ThreeArgLambda {
    /**
     * Chooses the branch in g. The typed constructors set 1, 3 and 4; 0 and 2 come only through
     * the general constructor, and 4 or any value outside 0 to 3 lands in the agreement branch.
     */
    public final byte kind;
    /**
     * Read differently by kind: in 0 it replaces the changelog with a progress indicator, in 1 and
     * 3 it flags the version row, in 2 it is handed to UpdateChannelContent, and in the agreement
     * branch it decides which confirm label is shown.
     */
    public final boolean enabled;
    /**
     * state, version and info are Object because each kind stores different types in them; g casts
     * each one to the type its branch expects, so a non-null value of another type throws
     * ClassCastException during composition.
     */
    public final Object state;
    public final Object version;
    public final Object info;

    public UpdateComposable(byte kind, Object state, Object version, Object info, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.version = version;
        this.info = info;
    }

    /**
     * Kind 3: version is the displayed version name and info the VersionInfo whose mask id, inside
     * id and release time become rows.
     */
    public UpdateComposable(ValueHolder2 state, String version, boolean enabled, VersionInfo info) {
        this.kind = 3;
        this.state = state;
        this.version = version;
        this.enabled = enabled;
        this.info = info;
    }

    /**
     * Kind 4: the two actions sit in version and info and become the first and second callbacks
     * passed to DialogKt.AnimatedContainer.
     */
    public UpdateComposable(ContentSpec content, boolean enabled, QueryFactory firstAction, QueryFactory secondAction) {
        this.kind = 4;
        this.state = content;
        this.enabled = enabled;
        this.version = firstAction;
        this.info = secondAction;
    }

    /**
     * Kind 1: same field layout as kind 3 despite the different parameter order, with info holding
     * VersionInfo2.
     */
    public UpdateComposable(ValueHolder2 state, VersionInfo2 info, String version, boolean enabled) {
        this.kind = 1;
        this.state = state;
        this.info = info;
        this.version = version;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object flagsArg) {
        // The arguments are the scope, the composer and an Integer of flags. Kinds 0, 1 and 3 cast
        // the scope to SectionScope and the others to ColumnScope, so each branch does its own
        // casts.
        byte kind = this.kind;
        // Shared by every branch: the empty modifier used as a base for spacers and small padded
        // items, the Unit that g returns, and the constructor for new layout nodes.
        EmptyModifier skipIcon = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
        Object infoValue = this.info;
        Object versionValue = this.version;
        Object stateValue = this.state;
        switch (kind) {
            case 0: {
                // Changelog section: loading indicator, changelog text or an empty hint
                NodeSetter fillMaxWidth4 = UiNodeDefaults.SET_MODIFIER;
                NodeSetter fillMaxWidth2 = UiNodeDefaults.SET_KEY_HASH;
                NodeSetter fillMaxWidth3 = UiNodeDefaults.SET_LOCALS;
                NodeSetter fillMaxWidth = UiNodeDefaults.SET_MEASURE_POLICY;
                // Kind 0 reads state as the device, version as the version name and info as the
                // changelog text, all stored by the general constructor.
                DeviceInfo device = (DeviceInfo) stateValue;
                String versionName = (String) versionValue;
                String changelog = (String) infoValue;
                SectionScope scope = (SectionScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                // The skip test passes flags & 1 and whether the 0x11 bits differ from exactly 16:
                // flags 16 gives (0, false), flags 17 gives (1, true), flags 1 gives (1, true).
                // Content is emitted only when m3n4 returns true; otherwise the else branch calls
                // composer.t9u0. Kinds 1, 2 and 3 use the same test.
                if (composer.m3n4(flags & 1, (flags & 0x11) != 16)) {
                    // When enabled, a centered progress indicator of size 24 replaces the
                    // changelog, and device, version name and changelog are not read.
                    if (this.enabled) {
                        composer.gGhHiI(134362234);
                        Modifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 48.0f, 8.0f, 16.0f, 12.0f);
                        BoxMeasurePolicy policy = BoxMeasurePolicy.of(Alignment.Center, false);
                        // Key hash, locals and resolved modifier are gathered before the node
                        // exists, then bound after it in the order measure policy, locals, key
                        // hash, modifier. Later nodes repeat this sequence; the inner columns of
                        // kinds 1 and 3 use setCompositeKeyHash in place of the hash binding and
                        // applyKeyHash.
                        int hashCode = Long.hashCode(composer.r7s8);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier resolved = StringUtils3.resolveModifier(composer, modifier);
                        ThemeAccess.INSTANCE.getClass();
                        composer.qQrRsS();
                        // New nodes go through nodeFactory when composer.p5q6 is true; otherwise
                        // composer.D is called.
                        if (composer.p5q6) {
                            composer.l(nodeFactory);
                        } else {
                            composer.D();
                        }
                        ComposeBinder.bind(fillMaxWidth, composer, policy);
                        ComposeBinder.bind(fillMaxWidth3, composer, locals);
                        ComposeBinder.bind(fillMaxWidth2, composer, hashCode);
                        ComposeBinder.applyKeyHash(composer);
                        ComposeBinder.bind(fillMaxWidth4, composer, resolved);
                        ProgressIndicator.circular(SizeModifiers.size(skipIcon, 24.0f), ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary, 3.0f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(134915274);
                        // The changelog needs a non-null device and a non-empty version name;
                        // failing either shows the hint "暂无更新日志" (no changelog yet) in a top-start
                        // box. versionName is read only after device passes the null check.
                        if (device != null && versionName.length() != 0) {
                            // With device and version present but an empty changelog, a group is
                            // opened and closed with no content.
                            if (changelog.length() > 0) {
                                composer.gGhHiI(135526036);
                                Modifier modifier = PaddingModifiers.padding(skipIcon, 48.0f, 8.0f, 16.0f, 12.0f);
                                ColumnMeasurePolicy column = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                                int hashCode = Long.hashCode(composer.r7s8);
                                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                                Modifier resolved = StringUtils3.resolveModifier(composer, modifier);
                                ThemeAccess.INSTANCE.getClass();
                                composer.qQrRsS();
                                if (composer.p5q6) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.D();
                                }
                                ComposeBinder.bind(fillMaxWidth, composer, column);
                                ComposeBinder.bind(fillMaxWidth3, composer, locals);
                                ComposeBinder.bind(fillMaxWidth2, composer, hashCode);
                                ComposeBinder.applyKeyHash(composer);
                                ComposeBinder.bind(fillMaxWidth4, composer, resolved);
                                // The changelog string goes to UiUtils.richText inside a column
                                // aligned to the top and start.
                                UiUtils.richText(changelog, null, false, false, true, composer, 24576, 14);
                                composer.q(true);
                                composer.q(false);
                            } else {
                                composer.gGhHiI(135893138);
                                composer.q(false);
                            }
                        } else {
                            composer.gGhHiI(134969958);
                            Modifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 48.0f, 8.0f, 16.0f, 12.0f);
                            BoxMeasurePolicy policy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                            int hashCode = Long.hashCode(composer.r7s8);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier resolved = StringUtils3.resolveModifier(composer, modifier);
                            ThemeAccess.INSTANCE.getClass();
                            composer.qQrRsS();
                            if (composer.p5q6) {
                                composer.l(nodeFactory);
                            } else {
                                composer.D();
                            }
                            ComposeBinder.bind(fillMaxWidth, composer, policy);
                            ComposeBinder.bind(fillMaxWidth3, composer, locals);
                            ComposeBinder.bind(fillMaxWidth2, composer, hashCode);
                            ComposeBinder.applyKeyHash(composer);
                            ComposeBinder.bind(fillMaxWidth4, composer, resolved);
                            // The hint uses bodyMedium and the onSurfaceVariant color from the
                            // current theme.
                            TextStyle style = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                            Text.text("暂无更新日志", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                            composer.q(true);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                } else {
                    composer.t9u0();
                }
                return unit;
            }
            case 1: {
                // Version details with OTA, patch and platform information
                State loading = (ValueHolder2) stateValue;
                VersionInfo2 details = (VersionInfo2) infoValue;
                String versionName = (String) versionValue;
                SectionScope scope = (SectionScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.m3n4(flags & 1, (flags & 0x11) != 16)) {
                    FillModifier fill = SizeModifiers.FILL_WIDTH;
                    Modifier modifier = PaddingModifiers.padding(fill, 16.0f, 8.0f, 0.0f, 8.0f);
                    // The box centers its content while loading and aligns it to the start
                    // otherwise; the branch below reads the same loading state again to choose
                    // between indicator and details.
                    BoxMeasurePolicy policy = BoxMeasurePolicy.of(((Boolean) loading.getValue()).booleanValue() ? Alignment.Center : Alignment.CenterStart, false);
                    int hashCode = Long.hashCode(composer.r7s8);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier resolved = StringUtils3.resolveModifier(composer, modifier);
                    ThemeAccess.INSTANCE.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    NodeSetter fillMaxWidth = UiNodeDefaults.SET_MEASURE_POLICY;
                    ComposeBinder.bind(fillMaxWidth, composer, policy);
                    NodeSetter fillMaxWidth3 = UiNodeDefaults.SET_LOCALS;
                    ComposeBinder.bind(fillMaxWidth3, composer, locals);
                    NodeSetter fillMaxWidth2 = UiNodeDefaults.SET_KEY_HASH;
                    ComposeBinder.bind(fillMaxWidth2, composer, hashCode);
                    ComposeBinder.applyKeyHash(composer);
                    NodeSetter fillMaxWidth4 = UiNodeDefaults.SET_MODIFIER;
                    ComposeBinder.bind(fillMaxWidth4, composer, resolved);
                    // While loading, only an indicator padded by 8 and sized 24 is shown, and
                    // details is not read.
                    if ((Boolean) loading.getValue()) {
                        composer.gGhHiI(-1878093162);
                        ProgressIndicator.circular(SizeModifiers.size(PaddingModifiers.padding(skipIcon, 8.0f), 24.0f), ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary, 3.0f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(-1877596077);
                        // The inner column passes the full-width modifier through
                        // UiUtils.wrapContent and lays its children top to bottom from the start
                        // edge.
                        Modifier columnModifier = UiUtils.wrapContent(fill, null, 3);
                        ColumnMeasurePolicy column = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                        int columnHash = Long.hashCode(composer.r7s8);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnResolved = StringUtils3.resolveModifier(composer, columnModifier);
                        composer.qQrRsS();
                        if (composer.p5q6) {
                            composer.l(nodeFactory);
                        } else {
                            composer.D();
                        }
                        ComposeBinder.bind(fillMaxWidth, composer, column);
                        ComposeBinder.bind(fillMaxWidth3, composer, columnLocals);
                        ComposeBinder.setCompositeKeyHash(columnHash, composer, fillMaxWidth2, composer);
                        ComposeBinder.bind(fillMaxWidth4, composer, columnResolved);
                        // With details, five rows follow the version row, each pair separated by a
                        // 12-unit spacer. When details is null, only the hint "暂无详细版本信息" (no
                        // detailed version information) is shown, without even the version row.
                        if (details != null) {
                            composer.gGhHiI(-1963054557);
                            // Each row falls back to "未知" (unknown) for an empty string: an empty
                            // versionName shows "未知", while a value such as 1.0 shows as is.
                            String shownVersion = versionName.length() == 0 ? "未知" : versionName;
                            boolean abnormal = this.enabled;
                            DatabaseUtils.infoRow("版本号", shownVersion, abnormal, composer, 6, 0);
                            // enabled marks the version number as abnormal: the row receives the
                            // flag, and an error-colored bodySmall note says the number is wrong
                            // due to a packaging error and that the time in the OTA version should
                            // be used to judge whether the build is newer.
                            if (abnormal) {
                                composer.gGhHiI(-1962631748);
                                TextStyle style = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodySmall;
                                long color = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).error;
                                qo3.c("此版本存在版本号异常，官方打包错误导致，请参考 OTA 版本中的时间判断是否为新版本。",
                                        PaddingModifiers.padding(skipIcon, 0.0f, 4.0f, 8.0f, 0.0f), color, 0L, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, style, composer, 54, 0, 131064);
                                composer.q(false);
                            } else {
                                composer.gGhHiI(-1962168329);
                                composer.q(false);
                            }
                            MathUtils.space(composer, SizeModifiers.size(skipIcon, 12.0f));
                            String otaVersion = details.otaVersion;
                            DatabaseUtils.infoRow("OTA 版本", otaVersion.length() == 0 ? "未知" : otaVersion, false, composer, 6, 4);
                            MathUtils.space(composer, SizeModifiers.size(skipIcon, 12.0f));
                            String securityPatch = details.securityPatch;
                            DatabaseUtils.infoRow("安全补丁", securityPatch.length() == 0 ? "未知" : securityPatch, false, composer, 6, 4);
                            MathUtils.space(composer, SizeModifiers.size(skipIcon, 12.0f));
                            String colorOsVersion = details.colorOsVersion;
                            DatabaseUtils.infoRow("ColorOS 版本", colorOsVersion.length() == 0 ? "未知" : colorOsVersion, false, composer, 6, 4);
                            MathUtils.space(composer, SizeModifiers.size(skipIcon, 12.0f));
                            String androidVersion = details.androidVersion;
                            DatabaseUtils.infoRow("Android 版本", androidVersion.length() == 0 ? "未知" : androidVersion, false, composer, 6, 4);
                            MathUtils.space(composer, SizeModifiers.size(skipIcon, 12.0f));
                            String deviceCode = details.deviceCode;
                            DatabaseUtils.infoRow("设备代号", deviceCode.length() == 0 ? "未知" : deviceCode, false, composer, 6, 4);
                            composer.q(false);
                        } else {
                            composer.gGhHiI(-1960181973);
                            TextStyle style = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                            long color = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant;
                            Text.text("暂无详细版本信息", PaddingModifiers.padding(skipIcon, 0.0f, 0.0f, 1),
                                    color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                            composer.q(false);
                        }
                        composer.q(true);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return unit;
            }
            case 2: {
                // Download thread strategy card
                DownloadViewModel viewModel = (DownloadViewModel) stateValue;
                IntStateHolder firstState = (IntStateHolder) versionValue;
                IntStateHolder secondState = (IntStateHolder) infoValue;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.m3n4(flags & 1, (flags & 0x11) != 16)) {
                    FillModifier fill = SizeModifiers.FILL_WIDTH;
                    Modifier modifier = PaddingModifiers.padding(fill, 16.0f);
                    ColumnMeasurePolicy column = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.r7s8);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier resolved = StringUtils3.resolveModifier(composer, modifier);
                    ThemeAccess.INSTANCE.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    // This branch and the agreement branch bind through the ms0 setters rather
                    // than UiNodeDefaults, in the same order.
                    ComposeBinder.bind(ms0.uy, composer, column);
                    ComposeBinder.bind(ms0.bd, composer, locals);
                    ComposeBinder.bind(ms0.$b_, composer, hashCode);
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.bind(ms0.qp, composer, resolved);
                    StaticKey typography = TypographyLocal.LocalTypography;
                    // Title in titleLarge and the primary color, then a spacer of 4, then the
                    // description in bodyMedium and onSurfaceVariant.
                    TextStyle headingStyle = ((Typography) composer.consume(typography)).titleLarge;
                    StaticKey colors = ColorSchemes.LocalColorScheme;
                    Text.text("下载线程策略", null, ((ColorScheme) composer.consume(colors)).primary, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, headingStyle, composer, 6, 0, 131066);
                    MathUtils.space(composer, SizeModifiers.size(skipIcon, 4.0f));
                    TextStyle bodyStyle = ((Typography) composer.consume(typography)).bodyMedium;
                    // The description tells users the limits: up to 16 connections per task and 32
                    // across all tasks, with automatic allocation by file size, memory and
                    // temperature, and less concurrency when the device is hot or short of memory.
                    qo3.c("每项任务最多使用 16 个下载连接，所有任务合计最多 32 个。自动分配会考虑文件大小、内存和温度；设备发热或内存不足时会降低并发。",
                            null, ((ColorScheme) composer.consume(colors)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                            0, 131066);
                    MathUtils.space(composer, SizeModifiers.size(skipIcon, 12.0f));
                    // After a 12-unit spacer comes a full-width surface with a rounded shape and
                    // surfaceVariant at 30% alpha. Its content is UpdateChannelContent wrapped by
                    // UpdateUiKt2.lambda under a fixed key.
                    Surfaces.surface(fill, new RoundedCornerShape(62, 12.0f), Color2.withAlpha(0.3f, ((ColorScheme) composer.consume(colors)).surfaceVariant), 0L, 0.0f,
                            UpdateUiKt2.lambda(236894013, new UpdateChannelContent(this.enabled, viewModel, firstState, secondState, (byte) 1), composer),
                            composer, 12582918, 120);
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return unit;
            }
            case 3: {
                // Version details with mask id, inside id and release time
                State loading = (ValueHolder2) stateValue;
                String versionName = (String) versionValue;
                // Kind 3 casts info to VersionInfo and version to the name shown in the first row.
                VersionInfo details = (VersionInfo) infoValue;
                SectionScope scope = (SectionScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.m3n4(flags & 1, (flags & 0x11) != 16)) {
                    FillModifier fill = SizeModifiers.FILL_WIDTH;
                    Modifier modifier = PaddingModifiers.padding(fill, 16.0f, 8.0f, 0.0f, 8.0f);
                    // Box alignment and the choice between indicator and details follow the
                    // loading state as in kind 1.
                    BoxMeasurePolicy policy = BoxMeasurePolicy.of(((Boolean) loading.getValue()).booleanValue() ? Alignment.Center : Alignment.CenterStart, false);
                    int hashCode = Long.hashCode(composer.r7s8);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier resolved = StringUtils3.resolveModifier(composer, modifier);
                    ThemeAccess.INSTANCE.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    NodeSetter fillMaxWidth = UiNodeDefaults.SET_MEASURE_POLICY;
                    ComposeBinder.bind(fillMaxWidth, composer, policy);
                    NodeSetter fillMaxWidth3 = UiNodeDefaults.SET_LOCALS;
                    ComposeBinder.bind(fillMaxWidth3, composer, locals);
                    NodeSetter fillMaxWidth2 = UiNodeDefaults.SET_KEY_HASH;
                    ComposeBinder.bind(fillMaxWidth2, composer, hashCode);
                    ComposeBinder.applyKeyHash(composer);
                    NodeSetter fillMaxWidth4 = UiNodeDefaults.SET_MODIFIER;
                    ComposeBinder.bind(fillMaxWidth4, composer, resolved);
                    if ((Boolean) loading.getValue()) {
                        composer.gGhHiI(1982190286);
                        ProgressIndicator.circular(SizeModifiers.size(PaddingModifiers.padding(skipIcon, 8.0f), 24.0f), ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary, 3.0f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(1982624627);
                        Modifier columnModifier = UiUtils.wrapContent(fill, null, 3);
                        ColumnMeasurePolicy column = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                        int columnHash = Long.hashCode(composer.r7s8);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnResolved = StringUtils3.resolveModifier(composer, columnModifier);
                        composer.qQrRsS();
                        if (composer.p5q6) {
                            composer.l(nodeFactory);
                        } else {
                            composer.D();
                        }
                        ComposeBinder.bind(fillMaxWidth, composer, column);
                        ComposeBinder.bind(fillMaxWidth3, composer, columnLocals);
                        ComposeBinder.setCompositeKeyHash(columnHash, composer, fillMaxWidth2, composer);
                        ComposeBinder.bind(fillMaxWidth4, composer, columnResolved);
                        // Four rows go through bd0.g: the version with the enabled flag, then mask
                        // id, inside id and release time, each showing "未知" when empty. Unlike
                        // kind 1 there is no null check, so when loading is false, info must hold
                        // a non-null VersionInfo.
                        bd0.g("版本号", versionName.length() == 0 ? "未知" : versionName, this.enabled, composer, 6, 0);
                        MathUtils.space(composer, SizeModifiers.size(skipIcon, 12.0f));
                        String maskId = details.maskId;
                        bd0.g("Mask ID", maskId.length() == 0 ? "未知" : maskId, false, composer, 6, 4);
                        MathUtils.space(composer, SizeModifiers.size(skipIcon, 12.0f));
                        String insideId = details.insideId;
                        bd0.g("Inside ID", insideId.length() == 0 ? "未知" : insideId, false, composer, 6, 4);
                        MathUtils.space(composer, SizeModifiers.size(skipIcon, 12.0f));
                        String releaseTime = details.releaseTime;
                        bd0.g("发布时间", releaseTime.length() == 0 ? "未知" : releaseTime, false, composer, 6, 4);
                        composer.q(true);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return unit;
            }
            default: {
                // Agreement content with reject and accept buttons
                ContentSpec content = (ContentSpec) stateValue;
                QueryFactory firstAction = (QueryFactory) versionValue;
                QueryFactory secondAction = (QueryFactory) infoValue;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                // When flag bits 2 and 4 are both clear, the scope is checked: 4 is added if
                // composer.g(scope) returns true, 2 otherwise. The skip test then compares the
                // 0x13 bits with 18: flags 0 with a true check becomes 4, and 4 & 0x13 is 0, not
                // 18, so m3n4 receives true; flags 18 gives false.
                if ((flags & 6) == 0) {
                    flags |= composer.g(scope) ? 4 : 2;
                }
                if (composer.m3n4(flags & 1, (flags & 0x13) != 18)) {
                    // The column fills the scope's width with a padding of 16 and binds through
                    // the ms0 setters like kind 2.
                    Modifier modifier = PaddingModifiers.padding(scope.fill(SizeModifiers.FILL_WIDTH, false), 16.0f, 0.0f, 2);
                    ColumnMeasurePolicy column = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.r7s8);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier resolved = StringUtils3.resolveModifier(composer, modifier);
                    ThemeAccess.INSTANCE.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    ComposeBinder.bind(ms0.uy, composer, column);
                    ComposeBinder.bind(ms0.bd, composer, locals);
                    ComposeBinder.bind(ms0.$b_, composer, hashCode);
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.bind(ms0.qp, composer, resolved);
                    // The content is rendered first, with a weight-1 modifier and 12 units of
                    // padding, ahead of the button row.
                    ColorUtils2.render(content, PaddingModifiers.padding(new WeightModifier2(1.0f, false), 0.0f, 0.0f, 0.0f, 12.0f, 7), null, null,
                            Paddings.defaultInsets, composer, 24576, 12);
                    boolean accepted = this.enabled;
                    // Until accepted, the confirm label reads "请阅读完整内容" (please read the full
                    // content) instead of "接受并继续" (accept and continue); accepted is also passed
                    // to AnimatedContainer.
                    String confirmLabel = accepted ? "接受并继续" : "请阅读完整内容";
                    boolean firstChanged = composer.g(firstAction);
                    Object firstCallback = composer.g7h8();
                    Sentinel empty = Sentinels.EMPTY;
                    // Remembered callbacks are recreated only when their action changes
                    if (firstChanged || firstCallback == empty) {
                        // The first action is wrapped with type 8 and the second with type 9; the
                        // stored wrapper, not the raw action, is what AnimatedContainer receives.
                        firstCallback = new CallbackWrapper(firstAction, (byte) 8);
                        composer.A(firstCallback);
                    }
                    QueryFactory firstWrapped = (QueryFactory) firstCallback;
                    boolean secondChanged = composer.g(secondAction);
                    Object secondCallback = composer.g7h8();
                    if (secondChanged || secondCallback == empty) {
                        secondCallback = new CallbackWrapper(secondAction, (byte) 9);
                        composer.A(secondCallback);
                    }
                    // The first label is always "拒绝并退出" (reject and exit) and the second is
                    // confirmLabel; the callbacks follow in the same order.
                    DialogKt.AnimatedContainer("拒绝并退出", confirmLabel, firstWrapped, (QueryFactory) secondCallback, null, accepted, true, 0.0f, 0.0f, 0.0f, 0L,
                            composer, 1572870, 1936);
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return unit;
            }
        }
    }
    /** ThreeArgLambda.invoke: the body is g. */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        return g(scopeArg, composerArg, flagsArg);
    }
}
