/*
 * Composable body that draws a package panel from a PackInfo. It emits a padded full-width box
 * that holds a spinner while the loading state is true; otherwise the box holds an
 * incremental-package section, a divider and a full-package section. Each section shows a label
 * with an underlined, clickable download link plus optional MD5 and size lines, or a placeholder
 * text when the package is absent. invoke gets the scope, composer and change bits, and either
 * emits these nodes or skips the whole group. The click actions are remembered in the composition
 * and rebuilt only when a value they capture changes.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import android.content.Context;

/**
 * Every input is captured at construction in final fields and read on each invocation, so new
 * inputs need a new instance.
 */
public final class IncrementalPackPanel implements ThreeArgLambda {
   /**
    * Read as a State holding a Boolean; its value picks both the box alignment and whether the
    * spinner or the details are drawn.
    */
   public final ValueHolder2 loading;
   public final PackInfo packInfo;
   /**
    * Passed into both download actions and compared on every run, so a change rebuilds both of
    * them.
    */
   public final boolean flag;
   public final Context context;
   public final VersionInfo versionInfo;
   public final CoroutineScope taskScope;
   public final FirmwareViewModel viewModel;
   public final DeviceInfo deviceInfo;

   public IncrementalPackPanel(ValueHolder2 loading, PackInfo packInfo, boolean flag, Context context, VersionInfo versionInfo, CoroutineScope taskScope, FirmwareViewModel viewModel, DeviceInfo deviceInfo) {
      this.loading = loading;
      this.packInfo = packInfo;
      this.flag = flag;
      this.context = context;
      this.versionInfo = versionInfo;
      this.taskScope = taskScope;
      this.viewModel = viewModel;
      this.deviceInfo = deviceInfo;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // The four strings are read up front and must be non-null, because length() is called on
      // each of them. Each optional line appears only when its string is non-empty, so an empty
      // string hides the line instead of showing a blank value.
      PackInfo pack = this.packInfo;
      String fullSize = pack.fullSize;
      String incrementalSize = pack.incrementalSize;
      String incrementalMd5 = pack.incrementalMd5;
      String fullMd5 = pack.fullMd5;
      // These casts fail with ClassCastException on wrong argument types, and a null changedArg
      // fails on unboxing.
      ContentScope scope = (ContentScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      EnumEntry arrangement = Arrangement.Top;
      HorizontalAlignment alignment = Alignment.Start;
      // Throws NullPointerException at once if the scope is null; the scope is not otherwise used.
      scope.getClass();
      // The second argument is false only when bit 16 of changed is set and bit 1 is clear:
      // changed = 16 gives 16 & 17 = 16, so false, while changed = 0 or 17 gives true. When
      // shouldExecute returns false, the else branch skips the whole group.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         FillModifier fill = SizeModifiers.FILL_WIDTH;
         // Full width, with paddings of 16, 8, 4 and 8 applied to the box.
         Modifier boxModifier = PaddingModifiers.padding(fill, 16.0F, 8.0F, 4.0F, 8.0F);
         State loadingState = this.loading;
         // While loading, the spinner is centered; otherwise the content sits at the center-start
         // position.
         BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(((Boolean) loadingState.getValue()).booleanValue() ? Alignment.Center : Alignment.CenterStart, false);
         // Long.hashCode folds the 64-bit key into an int as the xor of its halves; for example
         // 0x1_00000002 becomes 1 ^ 2 = 3.
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap boxLocals = composer.currentLocalMap();
         Modifier boxResolved = CoreUtils.resolveModifier(composer, boxModifier);
         UiNodes.companion.getClass();
         // Outer box node: spinner while loading, otherwise the package details
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
         // On the first composition a new layout node is created; on later passes the existing
         // node is reused and only its properties are reapplied.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // By their values, setNodeValue holds the measure-policy setter and setMeasurePolicy
         // holds the locals setter; the nested nodes below reuse both in the same roles.
         NodeSetter setNodeValue = UiNodeDefaults.SET_MEASURE_POLICY;
         ComposeBinder.set(setNodeValue, composer, boxPolicy);
         NodeSetter setMeasurePolicy = UiNodeDefaults.SET_LOCALS;
         ComposeBinder.set(setMeasurePolicy, composer, boxLocals);
         Integer boxedHash = boxHash;
         NodeSetter setCompositeKeyHash = UiNodeDefaults.SET_KEY_HASH;
         ComposeBinder.set(setCompositeKeyHash, composer, boxedHash);
         ComposeBinder.applyKeyHash(composer);
         NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
         ComposeBinder.set(setModifier, composer, boxResolved);
         // Reads the state again to choose the branch, which agrees with the alignment chosen
         // above within the same pass.
         boolean isLoading = (Boolean) loadingState.getValue();
         EmptyModifier empty = EmptyModifier.INSTANCE;
         if (isLoading) {
            // Each branch opens its own keyed group, so the loading and detail contents are kept
            // apart across recompositions.
            composer.startGroup(585529623);
            // A circular indicator in a 24-unit square padded by 8, drawn in the theme's primary
            // color.
            ProgressIndicator.circular(
               SizeModifiers.size(PaddingModifiers.padding(empty, 8.0F), 24.0F),
               ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary,
               3.0F,
               0L,
               0,
               0.0F,
               composer,
               390,
               56
            );
            composer.endGroup(false);
         } else {
            // This group, and the reusable node opened just after it, stay open through both
            // sections and the divider; they close at the end of this branch.
            composer.startGroup(586343559);
            Modifier columnModifier = UiUtils.withDefaultAnimation(fill, null, 3);
            RowMeasurePolicy columnPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnResolved = CoreUtils.resolveModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeBinder.set(setNodeValue, composer, columnPolicy);
            ComposeBinder.set(setMeasurePolicy, composer, columnLocals);
            // Nested nodes set their key hash through this single helper, in place of the boxed
            // set plus applyKeyHash pair used for the outer box.
            ComposeBinder.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
            ComposeBinder.set(setModifier, composer, columnResolved);
            // Only a non-empty incremental path selects the detailed incremental section. With an
            // empty path the placeholder is shown, even if the MD5 or size strings are set.
            String path = pack.incrementalPath;
            int length = path.length();
            // The fields are copied to locals because the remembered actions below capture them,
            // and the change checks compare these same values.
            boolean flag = this.flag;
            Context context = this.context;
            VersionInfo versionInfo = this.versionInfo;
            CoroutineScope taskScope = this.taskScope;
            FirmwareViewModel viewModel = this.viewModel;
            DeviceInfo deviceInfo = this.deviceInfo;
            TextDecorationStyle underline = TextDecorationStyle.UNDERLINE;
            // Marker returned by rememberedValue when nothing has been stored yet; comparing
            // against it forces the actions to be built on the first run.
            Sentinel emptyMarker = Sentinels.EMPTY;
            if (length > 0) {
               composer.startGroup(2055973384);
               // Node holding the section label and its download link.
               ColumnMeasurePolicy rowPolicy = Layouts.rememberLayout(arrangement, alignment, composer, 48);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap rowLocals = composer.currentLocalMap();
               Modifier rowResolved = CoreUtils.resolveModifier(composer, empty);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeBinder.set(setNodeValue, composer, rowPolicy);
               ComposeBinder.set(setMeasurePolicy, composer, rowLocals);
               ComposeBinder.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
               ComposeBinder.set(setModifier, composer, rowResolved);
               // Section label in bodyMedium and onSurface, followed by the link padded 4 units
               // from it.
               TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
               Text.text(
                  "增量包：",
                  null,
                  ThemeAccess.colors(composer).onSurface,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  labelStyle,
                  composer,
                  6,
                  0,
                  131066
               );
               TextStyle linkStyle = ThemeAccess.typography(composer).bodyMedium;
               long linkColor = ThemeAccess.colors(composer).primary;
               Modifier linkModifier = PaddingModifiers.padding(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14);
               // The non-short-circuit | makes every changed and changedInstance call run on each
               // pass, so each captured value is compared every time rather than stopping at the
               // first change.
               boolean downloadChanged = composer.changed(flag) | composer.changedInstance(context) | composer.changedInstance(versionInfo)
                  | composer.changedInstance(taskScope) | composer.changedInstance(viewModel) | composer.changedInstance(deviceInfo);
               Object downloadAction = composer.rememberedValue();
               // The action is rebuilt when any captured input changed, or when the slot still
               // holds the empty marker; otherwise the stored instance is reused, so the click
               // handler keeps its identity.
               if (downloadChanged || downloadAction == emptyMarker) {
                  // Byte 0 marks the incremental package; the full section builds the same action
                  // with byte 1.
                  downloadAction = new CopyLinkAction(flag, context, versionInfo, taskScope, viewModel, deviceInfo, (byte) 0);
                  composer.updateRememberedValue(downloadAction);
               }

               QueryFactory clickAction = (QueryFactory) downloadAction;
               // Unlike the download action, this one depends on the pack and not on flag, context
               // or taskScope. The pack is compared with changedValue while the others use
               // changedInstance.
               boolean linkChanged = composer.changedInstance(versionInfo) | composer.changedInstance(deviceInfo) | composer.changedValue(pack) | composer.changedInstance(viewModel);
               // The second rememberedValue read comes right after the first, so the two remember
               // blocks must keep this order on every run of this branch.
               Object secondaryAction = composer.rememberedValue();
               if (linkChanged || secondaryAction == emptyMarker) {
                  secondaryAction = new OpenLinkShareAction(versionInfo, deviceInfo, pack, viewModel, (byte) 0);
                  composer.updateRememberedValue(secondaryAction);
               }

               // Both remembered actions are attached to the link: the download action as the
               // first handler and the link action as the second.
               Modifier clickModifier = ClickableModifiers.combinedClickable(linkModifier, clickAction, (QueryFactory) secondaryAction);
               // Link text drawn underlined in the primary color.
               Text.text(
                  "点击下载增量包",
                  clickModifier,
                  linkColor,
                  0L,
                  null,
                  null,
                  0L,
                  underline,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  linkStyle,
                  composer,
                  805306374,
                  0,
                  130552
               );
               // endGroup(true) closes the node opened by startReusableNode, and endGroup(false)
               // closes a startGroup. The label node ends here, so the path, MD5 and size lines
               // below go into the enclosing content node, not beside the label.
               composer.endGroup(true);
               if (path.length() > 0) {
                  composer.startGroup(2058787006);
                  // The path is appended to the path label; for example the path a/b gives the
                  // label followed directly by a/b.
                  String pathText = "更新路径：".concat(path);
                  TextStyle pathStyle = ThemeAccess.typography(composer).bodySmall;
                  long pathColor = ThemeAccess.colors(composer).onSurfaceVariant;
                  Text.text(
                     pathText,
                     PaddingModifiers.padding(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                     pathColor,
                     0L,
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     pathStyle,
                     composer,
                     48,
                     0,
                     131064
                  );
                  composer.endGroup(false);
               } else {
                  // Empty keyed group, so this position emits one group whichever way the test
                  // goes.
                  composer.startGroup(2059199492);
                  composer.endGroup(false);
               }

               // MD5 block: a 12-unit spacer, a label, then the value drawn by the markdown
               // renderer with the shared download model.
               if (incrementalMd5.length() > 0) {
                  composer.startGroup(2059354492);
                  Spacers.spacer(composer, SizeModifiers.height(empty, 12.0F));
                  TextStyle md5LabelStyle = ThemeAccess.typography(composer).bodyMedium;
                  Text.text("增量包 MD5:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, md5LabelStyle, composer, 6, 0, 131066);
                  long md5Color = ThemeAccess.colors(composer).onSurface;
                  TextStyle md5Style = ThemeAccess.typography(composer).bodyMedium;
                  MarkdownText.renderMarkdown(
                     incrementalMd5,
                     PaddingModifiers.padding(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                     md5Color,
                     0,
                     md5Style,
                     AppState.getDownloadModel(),
                     null,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     false,
                     composer,
                     262192,
                     0,
                     32712
                  );
                  composer.endGroup(false);
               } else {
                  composer.startGroup(2060315492);
                  composer.endGroup(false);
               }

               // Size block, laid out like the MD5 block: spacer, label, markdown value.
               if (incrementalSize.length() > 0) {
                  composer.startGroup(2060475576);
                  Spacers.spacer(composer, SizeModifiers.height(empty, 12.0F));
                  TextStyle sizeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                  Text.text("增量包大小:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sizeLabelStyle, composer, 6, 0, 131066);
                  long sizeColor = ThemeAccess.colors(composer).onSurface;
                  TextStyle sizeStyle = ThemeAccess.typography(composer).bodyMedium;
                  MarkdownText.renderMarkdown(
                     incrementalSize,
                     PaddingModifiers.padding(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                     sizeColor,
                     0,
                     sizeStyle,
                     AppState.getDownloadModel(),
                     null,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     false,
                     composer,
                     262192,
                     0,
                     32712
                  );
                  composer.endGroup(false);
               } else {
                  composer.startGroup(2061440420);
                  composer.endGroup(false);
               }

               // Closes the incremental group opened before the label node.
               composer.endGroup(false);
            } else {
               // Placeholder branch: the same label node, but plain placeholder text in
               // onSurfaceVariant replaces the clickable link, and no path, MD5 or size lines
               // follow.
               composer.startGroup(2061512092);
               ColumnMeasurePolicy rowPolicy = Layouts.rememberLayout(arrangement, alignment, composer, 48);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap rowLocals = composer.currentLocalMap();
               Modifier rowResolved = CoreUtils.resolveModifier(composer, empty);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeBinder.set(setNodeValue, composer, rowPolicy);
               ComposeBinder.set(setMeasurePolicy, composer, rowLocals);
               ComposeBinder.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
               ComposeBinder.set(setModifier, composer, rowResolved);
               TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
               Text.text(
                  "增量包：",
                  null,
                  ThemeAccess.colors(composer).onSurface,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  labelStyle,
                  composer,
                  6,
                  0,
                  131066
               );
               TextStyle emptyStyle = ThemeAccess.typography(composer).bodyMedium;
               long emptyColor = ThemeAccess.colors(composer).onSurfaceVariant;
               Text.text(
                  "暂无增量包",
                  PaddingModifiers.padding(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14),
                  emptyColor,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  emptyStyle,
                  composer,
                  54,
                  0,
                  131064
               );
               // Closes the label node first and then the placeholder group, matching the order in
               // which they were opened.
               composer.endGroup(true);
               composer.endGroup(false);
            }

            // Divider between the two sections: full width, 0.5 thick, with paddings 0, 12, 16 and
            // 12, colored onSurfaceVariant at 12 percent alpha.
            UpdateUiKt2.DividerLine(
               PaddingModifiers.padding(fill, 0.0F, 12.0F, 16.0F, 12.0F), 0.5F, ColorUtils.withAlpha(0.12F, ThemeAccess.colors(composer).onSurfaceVariant), composer, 48, 0
            );
            // The full section is chosen by a non-empty full MD5, not by a path. An empty fullMd5
            // shows the placeholder even when fullSize is set.
            if (fullMd5.length() > 0) {
               composer.startGroup(2063289198);
               ColumnMeasurePolicy rowPolicy = Layouts.rememberLayout(arrangement, alignment, composer, 48);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap rowLocals = composer.currentLocalMap();
               Modifier rowResolved = CoreUtils.resolveModifier(composer, empty);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeBinder.set(setNodeValue, composer, rowPolicy);
               ComposeBinder.set(setMeasurePolicy, composer, rowLocals);
               ComposeBinder.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
               ComposeBinder.set(setModifier, composer, rowResolved);
               TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
               Text.text(
                  "全量包：",
                  null,
                  ThemeAccess.colors(composer).onSurface,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  labelStyle,
                  composer,
                  6,
                  0,
                  131066
               );
               TextStyle linkStyle = ThemeAccess.typography(composer).bodyMedium;
               long linkColor = ThemeAccess.colors(composer).primary;
               Modifier linkModifier = PaddingModifiers.padding(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14);
               boolean downloadChanged = composer.changed(flag) | composer.changedInstance(context) | composer.changedInstance(versionInfo)
                  | composer.changedInstance(taskScope) | composer.changedInstance(viewModel) | composer.changedInstance(deviceInfo);
               Object downloadAction = composer.rememberedValue();
               if (downloadChanged || downloadAction == emptyMarker) {
                  // Byte 1 marks the full package; otherwise this matches the incremental download
                  // action.
                  downloadAction = new CopyLinkAction(flag, context, versionInfo, taskScope, viewModel, deviceInfo, (byte) 1);
                  composer.updateRememberedValue(downloadAction);
               }

               QueryFactory clickAction = (QueryFactory) downloadAction;
               boolean linkChanged = composer.changedInstance(versionInfo) | composer.changedInstance(deviceInfo) | composer.changedValue(pack) | composer.changedInstance(viewModel);
               Object secondaryAction = composer.rememberedValue();
               if (linkChanged || secondaryAction == emptyMarker) {
                  // Same inputs as the incremental link action; byte 1 selects the full package.
                  secondaryAction = new OpenLinkShareAction(versionInfo, deviceInfo, pack, viewModel, (byte) 1);
                  composer.updateRememberedValue(secondaryAction);
               }

               Text.text(
                  "点击下载全量包",
                  ClickableModifiers.combinedClickable(linkModifier, clickAction, (QueryFactory) secondaryAction),
                  linkColor,
                  0L,
                  null,
                  null,
                  0L,
                  underline,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  linkStyle,
                  composer,
                  805306374,
                  0,
                  130552
               );
               // Closes the full label node; the MD5 and size lines below go into the content
               // node.
               composer.endGroup(true);
               if (fullMd5.length() > 0) {
                  composer.startGroup(2066080252);
                  Spacers.spacer(composer, SizeModifiers.height(empty, 12.0F));
                  TextStyle md5LabelStyle = ThemeAccess.typography(composer).bodyMedium;
                  Text.text("全量包 MD5:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, md5LabelStyle, composer, 6, 0, 131066);
                  long md5Color = ThemeAccess.colors(composer).onSurface;
                  TextStyle md5Style = ThemeAccess.typography(composer).bodyMedium;
                  MarkdownText.renderMarkdown(
                     fullMd5,
                     PaddingModifiers.padding(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                     md5Color,
                     0,
                     md5Style,
                     AppState.getDownloadModel(),
                     null,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     false,
                     composer,
                     262192,
                     0,
                     32712
                  );
                  composer.endGroup(false);
               } else {
                  composer.startGroup(2067041252);
                  composer.endGroup(false);
               }

               // The full size is shown only when non-empty, after the MD5 block.
               if (fullSize.length() > 0) {
                  composer.startGroup(2067201336);
                  Spacers.spacer(composer, SizeModifiers.height(empty, 12.0F));
                  TextStyle sizeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                  Text.text("全量包大小:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sizeLabelStyle, composer, 6, 0, 131066);
                  long sizeColor = ThemeAccess.colors(composer).onSurface;
                  TextStyle sizeStyle = ThemeAccess.typography(composer).bodyMedium;
                  MarkdownText.renderMarkdown(
                     fullSize,
                     PaddingModifiers.padding(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                     sizeColor,
                     0,
                     sizeStyle,
                     AppState.getDownloadModel(),
                     null,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     false,
                     composer,
                     262192,
                     0,
                     32712
                  );
                  composer.endGroup(false);
               } else {
                  composer.startGroup(2068166180);
                  composer.endGroup(false);
               }

               // Closes the full-package group.
               composer.endGroup(false);
            } else {
               // Full-package placeholder, built the same way as the incremental one.
               composer.startGroup(2068237852);
               ColumnMeasurePolicy rowPolicy = Layouts.rememberLayout(arrangement, alignment, composer, 48);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap rowLocals = composer.currentLocalMap();
               Modifier rowResolved = CoreUtils.resolveModifier(composer, empty);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeBinder.set(setNodeValue, composer, rowPolicy);
               ComposeBinder.set(setMeasurePolicy, composer, rowLocals);
               ComposeBinder.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
               ComposeBinder.set(setModifier, composer, rowResolved);
               TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
               Text.text(
                  "全量包：",
                  null,
                  ThemeAccess.colors(composer).onSurface,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  labelStyle,
                  composer,
                  6,
                  0,
                  131066
               );
               TextStyle emptyStyle = ThemeAccess.typography(composer).bodyMedium;
               long emptyColor = ThemeAccess.colors(composer).onSurfaceVariant;
               Text.text(
                  "暂无全量包",
                  PaddingModifiers.padding(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14),
                  emptyColor,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  emptyStyle,
                  composer,
                  54,
                  0,
                  131064
               );
               composer.endGroup(true);
               composer.endGroup(false);
            }

            // Closes the content node, then the detail group opened at the start of this branch.
            composer.endGroup(true);
            composer.endGroup(false);
         }

         // Closes the outer box node, whichever branch filled it.
         composer.endGroup(true);
      } else {
         // The composer skips this group and keeps the previously emitted nodes.
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
