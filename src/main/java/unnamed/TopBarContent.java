package unnamed;

/**
 * Composable body of the top bar. It fades in a backdrop as the current tab scrolls, picks a title
 * from the tab, and passes every state holder on to the header and body lambdas.
 */
public final class TopBarContent implements g81 {

   public final if3 scrollOffsets;
   public final int tabIndex;
   public final qb2 blurEnabled;
   public final boolean applyStartPadding;
   public final float startPadding;
   public final NavTab currentTab;
   public final qb2 category;
   public final qb2 menuState;
   public final qb2 menuTarget;
   public final ScrollHost scrollHost;
   public final qb2 listState;
   public final qb2 filterState;
   public final qb2 queryState;
   public final boolean showFilters;
   public final boolean showSearch;
   public final boolean showActions;
   public final qb2 actionState;
   public final q71 onRefresh;
   public final BrandPresenter brandPresenter;
   public final boolean compactLayout;
   public final qb2 selectionState;
   public final rn2 selectedIndex;
   public final qb2 expandedState;
   public final rn2 pageIndex;
   public final qb2 sortState;
   public final rn2 sortIndex;
   public final rn2 filterIndex;
   public final rn2 typeIndex;

   public TopBarContent(if3 scrollOffsets, int tabIndex, qb2 blurEnabled, boolean applyStartPadding, float startPadding, NavTab currentTab, qb2 category, qb2 menuState, qb2 menuTarget, ScrollHost scrollHost, qb2 listState, qb2 filterState, qb2 queryState, boolean showFilters, boolean showSearch, boolean showActions, qb2 actionState, q71 onRefresh, BrandPresenter brandPresenter, boolean compactLayout, qb2 selectionState, rn2 selectedIndex, qb2 expandedState, rn2 pageIndex, qb2 sortState, rn2 sortIndex, rn2 filterIndex, rn2 typeIndex) 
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
      yd1 composer = (yd1) value;
      int changed = (Integer) changedValue;
      boolean versionList = false;
      // The bits in changed decide whether this group runs or is skipped. The else branch skips
      // the whole group.
      if (composer.m3n4(changed & 1, (changed & 3) != 2)) {
         // The backdrop reaches full alpha at this scroll distance. offset / threshold is clamped
         // to 0..1, so half the threshold gives 0.5 and anything beyond it stays at 1.
         float threshold = ((of0) composer.k(a70.i)).mn(22.0F);
         Integer key = tabIndex;
         // A tab with no recorded offset counts as unscrolled, so its backdrop starts at alpha 0.
         Float offset = (Float) this.scrollOffsets.get(key);
         yg3 backdropAlpha = l8.c(yl1.m((offset != null ? offset.floatValue() : 0.0F) / threshold, 0.0F, 1.0F), ts3.C(0.9F, 400.0F, null, 4),
               "TopBarBackdropAlpha", composer, 3120, 20);
         tr0 colorSchemeLocal = c30.b;
         long backdropColor = ((a30) composer.k(colorSchemeLocal)).o;
         qb2 blurEnabled = this.blurEnabled;
         // With blur on, the tint is heavier (0.62 against 0.34). It animates with the same spec
         // as the backdrop alpha.
         yg3 tintAlpha = l8.c(((Boolean) blurEnabled.getValue()).booleanValue() ? 0.62F : 0.34F, ts3.C(0.9F, 400.0F, null, 4),
               "TopBarBlurTintAlpha", composer, 3120, 20);
         ix0 fillModifier = od3.b;
         k62 measurePolicy = ym.d(ms0.g, false);
         int compositeKey = Long.hashCode(composer.r7s8);
         mp2 localMap = composer.m();
         w72 boxModifier = zp1.c3d4(composer, fillModifier);
         // On first insertion the box node is created; on recomposition the existing node is
         // reused.
         composer.qQrRsS();
         if (composer.p5q6) {
            composer.l(hv1.r7s8);
         } else {
            composer.D();
         }

         // Measure policy, locals, composite key and modifier are written onto the box node before
         // its children compose.
         gn1.x(ms0.uy, composer, measurePolicy);
         gn1.x(ms0.bd, composer, localMap);
         Integer keyValue = compositeKey;
         gn1.x(ms0.$b_, composer, keyValue);
         gn1.w(composer);
         gn1.x(ms0.qp, composer, boxModifier);
         cn boxScope = cn.b;
         t72 emptyModifier = t72.b;
         w72 backdropModifier = boxScope.c(emptyModifier);
         boolean applyStartPadding = this.applyStartPadding;
         float startPadding = this.startPadding;
         // The start inset applies only when applyStartPadding is set. The bar below uses the same
         // inset, so backdrop and bar stay aligned.
         w72 paddedBackdrop = so.zZ1234(backdropModifier, applyStartPadding ? startPadding : 0.0F, 0.0F, 0.0F, 0.0F, 14);
         // The draw lambda is rebuilt only on first composition or when the colour or the alpha
         // state changes.
         boolean invalid = composer.f(backdropColor) | composer.g(backdropAlpha);
         Object drawBackdrop = composer.g7h8();
         sy3 empty = g60.b;
         if (invalid || drawBackdrop == empty) {
            drawBackdrop = new ColorAlphaLambda((byte) 0, backdropColor, backdropAlpha);
            composer.A(drawBackdrop);
         }

         ym.b(yp1.x(paddedBackdrop, (s71) drawBackdrop), composer, 0);
         NavTab versionListTab = NavTab.VersionList;
         NavTab tab = this.currentTab;
         if (tab == versionListTab) {
            versionList = true;
         }

         // The title follows the tab ordinal, and ordinal 2 also depends on the category. Any
         // other ordinal or category calls e.s() and returns null.
         int ordinal = tab.ordinal();
         qb2 category = this.category;
         String title;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     if (ordinal != 4) {
                        e.s();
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
                           e.s();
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

         // This lambda has no keys, so it keeps the menuState and menuTarget it was first built
         // with.
         Object menuAction = composer.g7h8();
         qb2 menuState = this.menuState;
         qb2 menuTarget = this.menuTarget;
         if (menuAction == empty) {
            menuAction = new TopBarSource(menuState, menuTarget, (byte) 5);
            composer.A(menuAction);
         }

         q71 onMenuAction = (q71) menuAction;
         w72 barModifier = so.zZ1234(emptyModifier, applyStartPadding ? startPadding : 0.0F, 0.0F, 0.0F, 0.0F, 14).e(fillModifier);
         long baseColor = ju.h;
         long surfaceColor = ((a30) composer.k(colorSchemeLocal)).p;
         long overrideColor = ju.i;
         a30 colorScheme = (a30) composer.k(colorSchemeLocal);
         pq3 defaults = colorScheme.gGhHiI;
         // Defaults are built once and cached on the colour scheme object, then reused by later
         // compositions.
         if (defaults == null) {
            defaults = new pq3(c30.d(colorScheme, ts3.b), c30.d(colorScheme, ts3.d), c30.d(colorScheme, ts3.c), c30.d(colorScheme, ts3.f), c30.d(colorScheme, ts3.g),
                  c30.d(colorScheme, ts3.e_2));
            colorScheme.gGhHiI = defaults;
         }

         // Unspecified colours (packed value 16) fall back to the scheme defaults
         long containerColor = baseColor == 16L ? defaults.b : baseColor;
         // Only equality with 16 matters here. Any other value replaces the defaults for the
         // scrolled, icon, action and subtitle colours.
         int comparison = overrideColor < 16L ? -1 : overrideColor == 16L ? 0 : 1;
         long scrolledColor;
         if (comparison != 0) {
            scrolledColor = overrideColor;
         } else {
            scrolledColor = defaults.c;
         }

         long iconColor = comparison != 0 ? overrideColor : defaults.d;
         long titleColor = surfaceColor == 16L ? defaults.e : surfaceColor;
         long actionColor = comparison != 0 ? overrideColor : defaults.f;
         long subtitleColor = comparison != 0 ? overrideColor : defaults.g;
         pq3 colors = new pq3(containerColor, scrolledColor, iconColor, titleColor, actionColor, subtitleColor);
         // Header and body are composed as lambdas under fixed keys, and both receive the same
         // versionList flag and title.
         db.c(qm.cl(1252117307, new TopBarHeader(versionList, title, tab, this.scrollHost, menuState, tintAlpha, blurEnabled), composer), barModifier, null,
               qm.cl(1596055536,
               new TopBarBody(versionList, this.scrollHost, category, onMenuAction, menuState, tintAlpha, this.listState, this.filterState, this.queryState, menuTarget, title, this.showFilters, this.showSearch, this.showActions, this.actionState, blurEnabled, this.onRefresh, tab, this.brandPresenter, this.compactLayout,
               this.selectionState, this.selectedIndex, this.expandedState, this.pageIndex, this.sortState, this.sortIndex, this.filterIndex, this.typeIndex), composer), 0.0F, null, colors, composer, 3078);
         // Closes the box group opened above.
         composer.q(true);
      } else {
         composer.t9u0();
      }
      return nu3.b;
   }

 }
