package unnamed;

/**
 * Kind 0 draws the info card: a title, version and release-date rows, a divider and a notes title.
 * Any other kind draws the changelog as rich text at 20 sp.
 */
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
                // Skips only when bit 0 is clear and bit 16 of 0x11 is set.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                    ActionScope padded = Paddings.padding(fillWidth, 16.0F, 16.0F, 16.0F, 0.0F, 8);
                    ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, LayoutConstants.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ActionScope columnModifier = ModifierMaterializer.materialize(composer, padded);
                    // Every startReusableNode needs a matching endGroup(true). The column closes
                    // at the end of this branch and each row right after its texts; moving these
                    // breaks the group nesting.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = LayoutTreeNode.FACTORY;
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused and the setters below update it.
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
                    // Measure policy, local map, key hash and modifier are applied in this order
                    // before any children are emitted.
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.afterKeyHash(composer);
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    TextStyle headline = Themes.typography(composer).headline;
                    long accent = Themes.colors(composer).accent;
                    ModifierDefaults empty = ModifierDefaults.EMPTY;
                    TextComposables.text("\u7248\u672c\u4fe1\u606f", Paddings.padding(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), accent, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, headline, composer, 54, 0, 131064);

                    // Version row
                    Token spaceBetween = Arrangements.SPACE_BETWEEN;
                    Alignment centerVertical = LayoutConstants.CENTER_VERTICAL;
                    RowPolicy versionRow = Rows.measurePolicy(spaceBetween, centerVertical, composer, 54);
                    int versionKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap versionLocalMap = composer.currentLocalMap();
                    ActionScope versionModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, versionRow);
                    NodeUpdater.set(setLocalMap, composer, versionLocalMap);
                    CodegenHelpers.setKeyHash(versionKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, versionModifier);
                    TextStyle versionLabelStyle = Themes.typography(composer).body;
                    TextComposables.text("\u7248\u672c\u53f7", null, Themes.colors(composer).label, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, versionLabelStyle, composer, 6, 0, 131066);
                    // The version is shown with a "v" prefix, so "1.2" displays as "v1.2".
                    String version = "v".concat(info.versionName);
                    TextStyle versionStyle = Themes.typography(composer).body;
                    TextComposables.text(version, null, Themes.colors(composer).accent, 0L, FontWeights.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer,
                            1572864, 0, 131002);
                    composer.endGroup(true);
                    // 4 dp gap between the version row and the date row.
                    ResourceComposables.spacer(composer, SizeModifiers.height(empty, 4.0F));

                    // Release date row
                    RowPolicy dateRow = Rows.measurePolicy(spaceBetween, centerVertical, composer, 54);
                    int dateKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap dateLocalMap = composer.currentLocalMap();
                    ActionScope dateModifier = ModifierMaterializer.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, dateRow);
                    NodeUpdater.set(setLocalMap, composer, dateLocalMap);
                    CodegenHelpers.setKeyHash(dateKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, dateModifier);
                    TextStyle dateLabelStyle = Themes.typography(composer).body;
                    TextComposables.text("\u53d1\u5e03\u65e5\u671f", null, Themes.colors(composer).label, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, dateLabelStyle, composer, 6, 0, 131066);
                    // The release date is shown as given, in the default text color (0L).
                    TextComposables.text(info.releaseDate, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Themes.typography(composer).body, composer, 0,
                            0, 131070);
                    composer.endGroup(true);
                    ResourceComposables.spacer(composer, SizeModifiers.height(empty, 12.0F));
                    // Divider at half the theme divider color's alpha, with 12 dp spacers above
                    // and below.
                    Composables.divider(null, 0.0F, Colors.copyWithAlpha(0.5F, Themes.colors(composer).divider), composer, 0, 3);
                    ResourceComposables.spacer(composer, SizeModifiers.height(empty, 12.0F));
                    TextStyle notesStyle = Themes.typography(composer).headline;
                    long notesColor = Themes.colors(composer).accent;
                    TextComposables.text("\u66f4\u65b0\u5185\u5bb9", Paddings.padding(empty, 0.0F, 0.0F, 0.0F, 8.0F, 7), notesColor, 0L, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, notesStyle, composer, 54, 0, 131064);
                    // Closes the outer column; the changelog is drawn by the other kind.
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
                    Composables.richText(info.changelog, ScreenUtilsKt.sp(20), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
