/*
 * A base for paints whose shader depends on the drawing size. b keeps the shader from the abstract
 * c(size) in a reusable Ref holder, recorded against size c, and rebuilds it only when there is no
 * holder or id3.b rejects the stored size. When id3.d accepts the new size, the holder is dropped
 * instead. The colour, shader and alpha are then written only when they differ from what the paint
 * already holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ya3 extends zn {
   /**
    * Reused across rebuilds, so only its element changes when the size changes.
    */
   public Ref.ObjectRef b;
   // Packed NaN width and height, the unspecified size
   public long c = 9205357640488583168L;

   @Override
   public final void b(float alpha, long size, PaintWrapper paint) {
      Paint nativePaint = paint.nativePaint;
      Ref.ObjectRef holder = this.b;
      Shader noShader = null;
      // A cached holder whose size passes id3.b is reused without calling c.
      if(holder == null || !id3.b(this.c, size)) {
    	  if(id3.d(size)) {
    		  this.b = null;
    		  this.c = 9205357640488583168L;
    		  holder = null;
    	  } else {
    		  holder = this.b;
    		  if(holder == null) {
    			  holder = new Ref.ObjectRef();
    			  this.b = holder;
    		  }

    		  holder.element = c(size);
    		  this.b = holder;
    		  this.c = size;
    	  } 
      }

      // The colour is forced to black so that only the shader and alpha shape the output.
      long currentColor = w24.b.b(nativePaint);
      long targetColor = Color2.BLACK;
      if(!Color2.valueEquals(currentColor, targetColor)) {
    	  paint.setColor(targetColor);
      }

      if(!kotlin.jvm.internal.Intrinsics.areEqual(paint.shader, holder != null ? (Shader)holder.element : null)) {
    	  paint.setShader(holder != null ? (Shader)holder.element : noShader);
      }

      // The native alpha is an int from 0 to 255, so the comparison is made on its value divided
      // by 255.
      if(nativePaint.getAlpha() / 255.0F == alpha) {
    	  return;
      }
      paint.setAlpha(alpha);
   }

   public abstract Shader c(long size);
}
