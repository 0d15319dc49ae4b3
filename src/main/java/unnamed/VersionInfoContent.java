/*
 * Column content lambda for a download's version details, with kind choosing the part. Kind 0
 * builds a padded column by hand through the composer's node API. It holds a header, a row pairing
 * a label with the 'v'-prefixed versionName, a row pairing a label with releaseDate, then spacers,
 * a half-alpha divider and a second header. Any other kind shows the changelog as rich text at 20
 * sp.
 */
package unnamed;

import kotlin.Unit;

public final class VersionInfoContent implements ThreeArgLambda {

    public final byte kind;

    public final DownloadInfo info;

    public VersionInfoContent(DownloadInfo info1, byte kind) {
        this.kind = kind;
        this.info = info1;
    }

    @Override
    public final Object invoke(Object m, Object o1, Object o2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        DownloadInfo info = this.info;

        switch (b) {
            case 0: {
                ColumnScope scope = (ColumnScope) m;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                scope.getClass();
                // 0x11 masks bits 0 and 4, and the body can be skipped only when bit 4 alone is
                // set. For example, changed = 16 gives (16 & 0x11) == 16, so the second argument
                // is false.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                    Modifier padded = PaddingModifiers.padding(fillWidth, 16.0F, 16.0F, 16.0F, 0.0F, 8);
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    // The key hash, the locals and the materialized modifier are all taken before
                    // startReusableNode, because they are written into the node right after it is
                    // created or reused.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = LayoutTreeNode.FACTORY;
                    // While inserting, a new layout node is created from the factory. Otherwise
                    // the node already in this slot is reused.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    // The two rows write their key hash through ComposeBinder.setCompositeKeyHash
                    // instead of this pair of calls.
                    NodeUpdater.afterKeyHash(composer);
                    NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    TextStyle headline = ThemeAccess.typography(composer).headlineSmall;
                    long accent = ThemeAccess.colors(composer).primary;
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    // First header string, in the primary color with the headlineSmall style and
                    // padding. The closing header repeats this styling.
                    Text.text("\u7248\u672c\u4fe1\u606f", PaddingModifiers.padding(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), accent, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, headline, composer, 54, 0, 131064);

                    // Version row
                    Token spaceBetween = Arrangement.SpaceBetween;
                    VerticalAlignment centerVertical = Alignment.CenterVertically;
                    // SpaceBetween puts the label at the start of the full-width row and the value
                    // at the end.
                    RowMeasurePolicy versionRow = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, centerVertical, composer, 54);
                    int versionKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap versionLocalMap = composer.currentLocalMap();
                    Modifier versionModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, versionRow);
                    NodeUpdater.set(setLocalMap, composer, versionLocalMap);
                    ComposeBinder.setCompositeKeyHash(versionKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, versionModifier);
                    TextStyle versionLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                    // The label uses onSurfaceVariant. The value beside it uses primary with
                    // semi-bold weight.
                    Text.text("\u7248\u672c\u53f7", null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, versionLabelStyle, composer, 6, 0, 131066);
                    // For example, versionName 1.2.0 is shown as v1.2.0.
                    String version = "v".concat(info.versionName);
                    TextStyle versionStyle = ThemeAccess.typography(composer).bodyMedium;
                    Text.text(version, null, ThemeAccess.colors(composer).primary, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer,
                            1572864, 0, 131002);
                    // Closes the version row's node. Each of the three startReusableNode calls is
                    // matched by one endGroup(true).
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.height(empty, 4.0F));

                    // Release date row
                    RowMeasurePolicy dateRow = RowMeasurePolicy.rowMeasurePolicy(spaceBetween, centerVertical, composer, 54);
                    int dateKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap dateLocalMap = composer.currentLocalMap();
                    Modifier dateModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, dateRow);
                    NodeUpdater.set(setLocalMap, composer, dateLocalMap);
                    ComposeBinder.setCompositeKeyHash(dateKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, dateModifier);
                    TextStyle dateLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                    Text.text("\u53d1\u5e03\u65e5\u671f", null, ThemeAccess.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, dateLabelStyle, composer, 6, 0, 131066);
                    // The release date is shown exactly as stored, in bodyMedium.
                    Text.text(info.releaseDate, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodyMedium, composer, 0,
                            0, 131070);
                    composer.endGroup(true);
                    Spacers.spacer(composer, SizeModifiers.height(empty, 12.0F));
                    // The divider uses outlineVariant at half alpha and sits between two 12-unit
                    // spacers.
                    Composables.divider(null, 0.0F, Color2.copyWithAlpha(0.5F, ThemeAccess.colors(composer).outlineVariant), composer, 0, 3);
                    Spacers.spacer(composer, SizeModifiers.height(empty, 12.0F));
                    TextStyle notesStyle = ThemeAccess.typography(composer).headlineSmall;
                    long notesColor = ThemeAccess.colors(composer).primary;
                    Text.text("\u66f4\u65b0\u5185\u5bb9", PaddingModifiers.padding(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), notesColor, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, notesStyle, composer, 54, 0, 131064);
                    // Closes the column opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) m;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Composables.richText(info.changelog, TextUnits.sp(20), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
