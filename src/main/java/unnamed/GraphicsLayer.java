/*
 * Keeps a layer's properties and mirrors them onto a RenderNode named "graphicsLayer". The update
 * methods turn the stored fields into RenderNode calls: clip flags, layer type, pivot and
 * position. size, pivotOffsetX/Y, left, top and the outsets must be set before updatePivot or
 * updatePosition, because both read them. clipToBounds and clipPending hold the last clip values
 * applied, so updateClip only calls the node when a value changes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
   public boolean clipToOutline;
   public boolean clipEnabled;
   public int blendMode;
   public float rotationX;
   public float rotationY;
   public float rotationZ;
   public int pivotOffsetX;
   public int pivotOffsetY;
   public boolean clipToBounds;
   public float cameraDistance;
   public Object renderEffect;
   public float scaleX;
   public float scaleY;
   public float scaleY2;
   public int outsetRight;
   public int outsetBottom;
   public float alpha;
   public float scale;
   public int compositingStrategy;
   public long pivotPoint;
   public long spotColor;
   public long ambientColor;
   public float tonalElevation;
   public ColorFilterSpec shadow;
   public boolean clipPending;
   public int left;
   public int top;
   public Matrix matrix;
   public Paint paint;
   /**
    * Packs the width's float bits in the high 32 bits and the height's in the low 32 bits. 0L
    * unpacks to 0 × 0.
    */
   public long size;
   public final CanvasWrapper canvasBuffer;
   public final DrawContext drawScope;
   public final RenderNode renderNode;

   public GraphicsLayer() {
      CanvasWrapper buffer = new CanvasWrapper();
      DrawContext context = new DrawContext();
      this.canvasBuffer = buffer;
      this.drawScope = context;
      this.renderNode = new RenderNode("graphicsLayer");
      this.size = 0L;
      this.renderNode.setClipToBounds(false);
      // Type 0 means no compositing layer, with overlapping rendering on. paint is still null at
      // this point.
      this.applyLayerType(this.renderNode, 0);
      this.alpha = 1.0F;
      this.blendMode = 3;
      this.pivotPoint = 9205357640488583168L;
      this.scale = 1.0F;
      this.scaleY2 = 1.0F;
      this.spotColor = Color2.DEFAULT_SHADOW_COLOR;
      this.ambientColor = Color2.DEFAULT_SHADOW_COLOR;
      this.tonalElevation = 8.0F;
      this.compositingStrategy = 0;
   }

   // 1: offscreen compositing layer, 2: no overlapping rendering, otherwise the default.
   public final void applyLayerType(RenderNode renderNode, int layerType) {
      if (layerType == 1) {
         renderNode.setUseCompositingLayer(true, (Paint)this.paint);
         renderNode.setHasOverlappingRendering(true);
      } else if (layerType == 2) {
         renderNode.setUseCompositingLayer(false, (Paint)this.paint);
         renderNode.setHasOverlappingRendering(false);
      } else {
         renderNode.setUseCompositingLayer(false, (Paint)this.paint);
         renderNode.setHasOverlappingRendering(true);
      }

   }

   public final void updateClip() {
      boolean newClipToBounds;
      // BoundsRect clipping is used when clipEnabled is off, and outline clipping when it is on.
      // Neither applies without clipToOutline.
      if (this.clipToOutline && !this.clipEnabled) {
         newClipToBounds = true;
      } else {
         newClipToBounds = false;
      }

      boolean newClipToOutline = this.clipToOutline && this.clipEnabled;

      // Example: clipToOutline on and clipEnabled off gives bounds clipping on and outline
      // clipping off. Turning clipToOutline off clears both.
      if (newClipToBounds != this.clipToBounds) {
         this.clipToBounds = newClipToBounds;
         this.renderNode.setClipToBounds(newClipToBounds);
      }

      if (newClipToOutline != this.clipPending) {
         this.clipPending = newClipToOutline;
         this.renderNode.setClipToOutline(newClipToOutline);
      }

   }

   public final void updateLayerType() {
      // Compositing strategy 1, a blendMode other than 3, a shadow or a render effect each force
      // the offscreen layer. Otherwise the strategy passes through unchanged: 2 turns off
      // overlapping rendering, and any other value takes the default branch.
      if (this.compositingStrategy == 1 || this.blendMode != 3 || this.shadow != null || this.renderEffect != null) {
         this.applyLayerType(this.renderNode, 1);
      } else {
         this.applyLayerType(this.renderNode, this.compositingStrategy);
      }
   }

   public final void updatePivot() {
      // An unspecified (NaN, NaN) pivot means the center of the layer.
      if ((0x7fffffff7fffffffL & this.pivotPoint) == 9205357640488583168L) {
         long layerSize = this.size;
         // Centre pivot is the offset plus half the size. For example, a 200 × 100 layer with zero
         // offsets pivots at (100, 50).
         this.renderNode.setPivotX((float)this.pivotOffsetX + Float.intBitsToFloat((int)(layerSize >> 32)) / 2.0F);
         this.renderNode.setPivotY((float)this.pivotOffsetY + Float.intBitsToFloat((int)(layerSize & 4294967295L)) / 2.0F);
      } else {
         // An explicit pivot takes each half of pivotPoint as float bits and adds the matching
         // offset.
         this.renderNode.setPivotX((float)this.pivotOffsetX + Float.intBitsToFloat((int)(this.pivotPoint >> 32)));
         this.renderNode.setPivotY((float)this.pivotOffsetY + Float.intBitsToFloat((int)(this.pivotPoint & 4294967295L)));
      }

   }

   public final void updatePosition() {
      RenderNode node = this.renderNode;
      int layerLeft = this.left;
      int offsetX = this.pivotOffsetX;
      int layerTop = this.top;
      int offsetY = this.pivotOffsetY;
      long layerSize = this.size;
      // Width and height are truncated to int. For example, left 10, offsetX 4, width 100.7 and
      // outsetRight 2 give left 6 and right 10 + 100 + 2 = 112.
      node.setPosition(layerLeft - offsetX, layerTop - offsetY, layerLeft + (int)Float.intBitsToFloat((int)(layerSize >> 32)) + this.outsetRight, layerTop + (int)Float.intBitsToFloat((int)(layerSize & 4294967295L)) + this.outsetBottom);
   }
   /** The layer's shadow elevation in px (RenderNode elevation; 0 = no shadow). */
   public float shadowElevation;
}
