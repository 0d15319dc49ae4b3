/*
 * Measures the items of a lazily composed layout by index and keeps each result, while every
 * density, font-scale, layout-direction and layout call goes straight through to the wrapped
 * measureScope. The constructor takes one ItemProvider from layoutNode's provider factory. For
 * each item, getItemPlaceables uses that provider for the key and content type, asks layoutNode
 * for the composable content, subcomposes it through measureScope under the key and stores the
 * list in placeableCache. The cache belongs to this instance, so a new measurer starts empty and
 * subcomposes again.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

public final class CachedItemMeasurer implements MeasuringScope {
   /**
    * Supplies both the provider factory and the composable content for each index.
    */
   public final ComputedCache layoutNode;
   public final IntKeyMap placeableCache;
   public final ItemProvider itemProvider;
   public final LayoutMeasureScope measureScope;

   public CachedItemMeasurer(ComputedCache layoutNode, LayoutMeasureScope measureScope) {
      this.layoutNode = layoutNode;
      this.measureScope = measureScope;
      var providerFactory = layoutNode.itemProvider;
      // The factory is invoked only once, here; all later key and content-type lookups reuse this
      // provider.
      this.itemProvider = (ItemProvider)providerFactory.invoke();
      SnapshotGuard.check();
      this.placeableCache = new IntKeyMap();
   }

   @Override
   public final float toDpFloat(float px) { return this.measureScope.toDpFloat(px); }
   @Override
   public final float toDpFromInt(int px) { return this.measureScope.toDpFromInt(px); }
   @Override
   public final float toDpFromSize(long sizePx) { return this.measureScope.toDpFromSize(sizePx); }
   @Override
   public final long toDpSize(long sizePx) { return this.measureScope.toDpSize(sizePx); }
   @Override
   public final float getDensityScale() { return this.measureScope.getDensityScale(); }
   @Override
   public final float getFontScale() { return this.measureScope.getFontScale(); }
   @Override
   public final LayoutDirection getLayoutDirection() { return this.measureScope.getLayoutDirection(); }
   @Override
   public final MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placementBlock) { return this.measureScope.layout(width, height, alignmentLines, placementBlock); }
   @Override
   public final MeasuredLayout layoutWithAlignment(int width, int height, Map alignmentLines, Function1 rulersBlock, Function1 placementBlock) { return this.measureScope.layoutWithAlignment(width, height, alignmentLines, rulersBlock, placementBlock); }
   @Override
   public final int roundToPx(float px) { return this.measureScope.roundToPx(px); }
   @Override
   public final float toDp(long sizePx) { return this.measureScope.toDp(sizePx); }
   @Override
   public final long toPxLong(float dp) { return this.measureScope.toPxLong(dp); }
   @Override
   public final long toSizeLong(long value) { return this.measureScope.toSizeLong(value); }
   @Override
   public final long toSp(float dp) { return this.measureScope.toSp(dp); }
   @Override
   public final float toSpFloat(float value) { return this.measureScope.toSpFloat(value); }
   @Override
   public final boolean isLookingAhead() { return this.measureScope.isLookingAhead(); }

   /**
    * Returns the measured list for one item and subcomposes only on the first request for that
    * index. For example, calling with 3 twice subcomposes once, and the second call returns the
    * stored list.
    */
   public final List getItemPlaceables(int index) {
      IntKeyMap cache = this.placeableCache;
      List cached = (List)cache.get(index);
      if (cached != null) {
         return cached;
      } else {
         ItemProvider provider = this.itemProvider;
         Object key = provider.getKey(index);
         Object contentType = provider.getContentType(index);
         Function2 content = this.layoutNode.getOrCompute(index, key, contentType);
         // The item key, not the index, identifies this subcomposition.
         List measured = this.measureScope.subcompose(content, key);
         cache.set(index, measured);
         return measured;
      }
   }
}
