package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Brush that builds its shader on demand and caches it by size. It rebuilds only when the size
 * changes.
 */
public abstract class ya3 extends zn {
   public qt1 b;
   // Packed NaN width and height, the unspecified size
   public long c = 9205357640488583168L;

   @Override
   public final void b(float alpha, long size, r5 paint) {
      Paint nativePaint = paint.b;
      qt1 holder = this.b;
      Shader noShader = null;
      // Rebuilds when there is no cache or the size differs. If id3.d holds for the size, the
      // cache is cleared and no shader is set.
      if(holder == null || !id3.b(this.c, size)) {
    	  if(id3.d(size)) {
    		  this.b = null;
    		  this.c = 9205357640488583168L;
    		  holder = null;
    	  } else {
    		  holder = this.b;
    		  if(holder == null) {
    			  holder = new qt1();
    			  this.b = holder;
    		  }

    		  holder.f = c(size);
    		  this.b = holder;
    		  this.c = size;
    	  } 
      }

      long currentColor = w24.b.b(nativePaint);
      long targetColor = ju.c;
      // Colour and shader are written only when they differ from the paint's current values.
      if(!tt3.b(currentColor, targetColor)) {
    	  paint.f(targetColor);
      }

      if(!zp1.m(paint.d, holder != null ? (Shader)holder.f : null)) {
    	  paint.i(holder != null ? (Shader)holder.f : noShader);
      }

      // The paint stores alpha as 0..255, so it is compared as a fraction; for example 255 matches
      // alpha 1.0.
      if(nativePaint.getAlpha() / 255.0F == alpha) {
    	  return;
      }
      paint.d(alpha);
   }

   public abstract Shader c(long size);
}
