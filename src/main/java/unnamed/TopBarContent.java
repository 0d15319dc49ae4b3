/*
 * The composable body of the top bar. It draws a full-width backdrop box whose alpha follows the
 * current tab's scroll offset. It chooses a title from the current tab, or from the update
 * category on ordinal 2. It remembers a menu action and resolves the bar colours from the colour
 * scheme, caching the scheme defaults. It then hands a header lambda and a body lambda to
 * TopAppBars.topAppBar. Most captured fields pass through unchanged to TopBarHeader or TopBarBody.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class TopBarContent implements g81 {

   /**
    * Maps a boxed tab index to its scroll offset in pixels; a missing entry counts as 0.
    */
   public final ScrollOffsets scrollOffsets;
   public final int tabIndex;
   /**
    * Its Boolean value picks the tint alpha target, 0.62 when true and 0.34 when false. The cell
    * itself is also passed to the header and body.
    */
   public final StateCell blurEnabled;
   /**
    * When false, startPadding is ignored and both the backdrop and the bar get zero start padding.
    */
   public final boolean applyStartPadding;
   public final float startPadding;
   public final NavTab currentTab;
   public final StateCell category;
   public final StateCell menuState;
   public final StateCell menuTarget;
   public final ScrollHost scrollHost;
   public final StateCell listState;
   public final StateCell filterState;
   public final StateCell queryState;
   public final boolean showFilters;
   public final boolean showSearch;
   public final boolean showActions;
   public final StateCell actionState;
   public final QueryFactory onRefresh;
   public final BrandPresenter brandPresenter;
   public final boolean compactLayout;
   public final StateCell selectionState;
   public final IntStateHolder selectedIndex;
   public final StateCell expandedState;
   public final IntStateHolder pageIndex;
   public final StateCell sortState;
   public final IntStateHolder sortIndex;
   public final IntStateHolder filterIndex;
   public final IntStateHolder typeIndex;

   public TopBarContent(ScrollOffsets scrollOffsets, int tabIndex, StateCell blurEnabled, boolean applyStartPadding, float startPadding, NavTab currentTab, StateCell category, StateCell menuState, StateCell menuTarget, ScrollHost scrollHost, StateCell listState, StateCell filterState, StateCell queryState, boolean showFilters, boolean showSearch, boolean showActions, StateCell actionState, QueryFactory onRefresh, BrandPresenter brandPresenter, boolean compactLayout, StateCell selectionState, IntStateHolder selectedIndex, StateCell expandedState, IntStateHolder pageIndex, StateCell sortState, IntStateHolder sortIndex, IntStateHolder filterIndex, IntStateHolder typeIndex) 
   {

      this.scrollOffsets = scrollOffsets;
      this.tabIndex = tabIndex;
      this.blurEnabled = blurEnabled;
      this.applyStartPadding = applyStartPadding;
      this.startPadding = startPadding;
      this.currentTab = currentTab;
      this.category = category;
      this.menuState = menuState;
      this.menuTarget = menuTarget;
      this.scrollHost = scrollHost;
      this.listState = listState;
      this.filterState = filterState;
      this.queryState = queryState;
      this.showFilters = showFilters;
      this.showSearch = showSearch;
      this.showActions = showActions;
      this.actionState = actionState;
      this.onRefresh = onRefresh;
      this.brandPresenter = brandPresenter;
      this.compactLayout = compactLayout;
      this.selectionState = selectionState;
      this.selectedIndex = selectedIndex;
      this.expandedState = expandedState;
      this.pageIndex = pageIndex;
      this.sortState = sortState;
      this.sortIndex = sortIndex;
      this.filterIndex = filterIndex;
      this.typeIndex = typeIndex;
   }

   @Override
   public final Object i(Object value, Object changedValue) {
      Composer composer = (Composer) value;
      int changed = (Integer) changedValue;
      boolean versionList = false;
      // When this check fails, the else branch calls composer.t9u0() and nothing is emitted.
      if (composer.m3n4(changed & 1, (changed & 3) != 2)) {
         // The threshold is 22 dp in pixels. At density 2 it is 44 px, so a 22 px offset gives a
         // ratio of 0.5 before yl1.m is applied with bounds 0 and 1, and a missing offset gives 0.
         float threshold = ((DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY)).dpToPx(22.0F);
         Integer key = tabIndex;
         Float offset = (Float) this.scrollOffsets.get(key);
         State backdropAlpha = Animations.animateFloat(yl1.m((offset != null ? offset.floatValue() : 0.0F) / threshold, 0.0F, 1.0F), SpringSpecFactory.spring(0.9F, 400.0F, null, 4),
               "TopBarBackdropAlpha", composer, 3120, 20);
         StaticKey colorSchemeLocal = ColorSchemes.LocalColorScheme;
         long backdropColor = ((ColorScheme) composer.consume(colorSchemeLocal)).background;
         StateCell blurEnabled = this.blurEnabled;
         // Uses the same spring values (0.9, 400) as the backdrop alpha, so both fades move
         // together.
         State tintAlpha = Animations.animateFloat(((Boolean) blurEnabled.getValue()).booleanValue() ? 0.62F : 0.34F, SpringSpecFactory.spring(0.9F, 400.0F, null, 4),
               "TopBarBlurTintAlpha", composer, 3120, 20);
         FillModifier fillModifier = SizeModifiers.FILL_WIDTH;
         BoxMeasurePolicy measurePolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
         int compositeKey = Long.hashCode(composer.r7s8);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier boxModifier = ModifierMaterializer.materialize(composer, fillModifier);
         composer.qQrRsS();
         if (composer.p5q6) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
         } else {
            composer.D();
         }

         gn1.x(ms0.uy, composer, measurePolicy);
         gn1.x(ms0.bd, composer, localMap);
         Integer keyValue = compositeKey;
         gn1.x(ms0.$b_, composer, keyValue);
         gn1.w(composer);
         gn1.x(ms0.qp, composer, boxModifier);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         Modifier backdropModifier = boxScope.matchParentSize(emptyModifier);
         boolean applyStartPadding = this.applyStartPadding;
         float startPadding = this.startPadding;
         Modifier paddedBackdrop = PaddingModifiers.padding(backdropModifier, applyStartPadding ? startPadding : 0.0F, 0.0F, 0.0F, 0.0F, 14);
         // The remembered draw lambda is rebuilt when either check on backdropColor or
         // backdropAlpha returns true, or when the slot still holds Sentinels.EMPTY. Otherwise the
         // stored lambda is reused.
         boolean invalid = composer.f(backdropColor) | composer.g(backdropAlpha);
         Object drawBackdrop = composer.g7h8();
         Sentinel empty = Sentinels.EMPTY;
         if (invalid || drawBackdrop == empty) {
            drawBackdrop = new ColorAlphaLambda((byte) 0, backdropColor, backdropAlpha);
            composer.A(drawBackdrop);
         }

         Boxes.box(DeviceUtils.withDrawBehind(paddedBackdrop, (s71) drawBackdrop), composer, 0);
         // versionList is true only for the VersionList tab and reaches both the header and the
         // body.
         NavTab versionListTab = NavTab.VersionList;
         NavTab tab = this.currentTab;
         if (tab == versionListTab) {
            versionList = true;
         }

         int ordinal = tab.ordinal();
         StateCell category = this.category;
         String title;
         // Ordinals 0 to 4 each get a fixed title, and ordinal 2 splits again by the category
         // ordinals 0 to 2. Any other ordinal calls Errors.noWhenBranchMatched and returns null
         // before the bar is emitted or the box is closed.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        Errors.noWhenBranchMatched();
                        return null;
                     }
                     title = "\u8bbe\u7f6e";
                  } else {
                     title = "\u4e0b\u8f7d";
                  }
               } else {
                  int categoryOrdinal = ((UpdateCategory) category.getValue()).ordinal();
                  if (categoryOrdinal != 0) {
                     if (categoryOrdinal != 1) {
                        if (categoryOrdinal != 2) {
                           Errors.noWhenBranchMatched();
                           return null;
                        }
                        title = "\u673a\u578b\u8ba2\u9605";
                     } else {
                        title = "\u7248\u672c\u63a8\u9001\u8bb0\u5f55";
                     }
                  } else {
                     title = "\u673a\u578b\u7248\u672c\u5217\u8868";
                  }
               }
            } else {
               title = "\u6a21\u62df OTA \u8bf7\u6c42";
            }
         } else {
            title = "FusionUpdater";
         }

         Object menuAction = composer.g7h8();
         StateCell menuState = this.menuState;
         StateCell menuTarget = this.menuTarget;
         // The slot is filled only while it holds EMPTY and is never rebuilt, so the action keeps
         // the first menuState and menuTarget cells it saw.
         if (menuAction == empty) {
            menuAction = new TopBarSource(menuState, menuTarget, (byte) 5);
            composer.A(menuAction);
         }

         QueryFactory onMenuAction = (QueryFactory) menuAction;
         // Applies the same start padding rule as the backdrop, then fills the width.
         Modifier barModifier = PaddingModifiers.padding(emptyModifier, applyStartPadding ? startPadding : 0.0F, 0.0F, 0.0F, 0.0F, 14).then(fillModifier);
         long baseColor = Color2.TRANSPARENT;
         long surfaceColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onBackground;
         long overrideColor = Color2.UNSPECIFIED;
         ColorScheme colorScheme = (ColorScheme) composer.consume(colorSchemeLocal);
         TopBarColors defaults = colorScheme.cachedTopBarColors;
         // Defaults are built once per ColorScheme from its tokens and cached on the scheme, so
         // later frames reuse them.
         if (defaults == null) {
            defaults = new TopBarColors(ColorSchemes.colorByToken(colorScheme, ColorKeyToken.Surface), ColorSchemes.colorByToken(colorScheme, ColorKeyToken.SurfaceContainer), ColorSchemes.colorByToken(colorScheme, ColorKeyToken.OnSurface), ColorSchemes.colorByToken(colorScheme, ColorKeyToken.OnSurface), ColorSchemes.colorByToken(colorScheme, ColorKeyToken.OnSurfaceVariant),
                  ColorSchemes.colorByToken(colorScheme, ColorKeyToken.OnSurfaceVariant));
            colorScheme.cachedTopBarColors = defaults;
         }

         // Unspecified colours (packed value 16) fall back to the scheme defaults
         long containerColor = baseColor == 16L ? defaults.containerColor : baseColor;
         // comparison is zero only when overrideColor equals 16. Then the scrolled, icon, action
         // and subtitle colours fall back to the defaults. Any other value is used for all four of
         // them.
         int comparison = overrideColor < 16L ? -1 : overrideColor == 16L ? 0 : 1;
         long scrolledColor;
         if (comparison != 0) {
            scrolledColor = overrideColor;
         } else {
            scrolledColor = defaults.scrolledContainerColor;
         }

         long iconColor = comparison != 0 ? overrideColor : defaults.navigationIconColor;
         // The title uses the scheme's onBackground colour unless that value equals 16, in which
         // case the default title colour is used.
         long titleColor = surfaceColor == 16L ? defaults.titleColor : surfaceColor;
         long actionColor = comparison != 0 ? overrideColor : defaults.actionIconColor;
         long subtitleColor = comparison != 0 ? overrideColor : defaults.subtitleColor;
         TopBarColors colors = new TopBarColors(containerColor, scrolledColor, iconColor, titleColor, actionColor, subtitleColor);
         // The header and body go through rememberUpdateState under distinct fixed keys. The
         // header gets the tab, title, menu state, tint and blur. The body also gets the list,
         // filter, query, selection, paging and sort states. The final argument, 3078, is passed
         // as given.
         TopAppBars.topAppBar(UpdateUiKt2.rememberUpdateState(1252117307, new TopBarHeader(versionList, title, tab, this.scrollHost, menuState, tintAlpha, blurEnabled), composer), barModifier, null,
               UpdateUiKt2.rememberUpdateState(1596055536,
               new TopBarBody(versionList, this.scrollHost, category, onMenuAction, menuState, tintAlpha, this.listState, this.filterState, this.queryState, menuTarget, title, this.showFilters, this.showSearch, this.showActions, this.actionState, blurEnabled, this.onRefresh, tab, this.brandPresenter, this.compactLayout,
               this.selectionState, this.selectedIndex, this.expandedState, this.pageIndex, this.sortState, this.sortIndex, this.filterIndex, this.typeIndex), composer), 0.0F, null, colors, composer, 3078);
         // Closes the box node opened above; it is reached only when a title was chosen.
         composer.q(true);
      } else {
         composer.t9u0();
      }
      // nu3.b is returned on both the drawing path and the skip path; null is returned only from
      // the unmatched-ordinal exits.
      return nu3.b;
   }

 }
