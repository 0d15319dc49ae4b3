/*
 * Wraps a MeasureResult and forwards each of its MeasureResult overrides to delegate, while also
 * carrying text-layout data: the paragraph, a start offset, the visible lines and the available
 * width and height. copyWithOffset moves the lines by a delta, changing each non-placeholder
 * TextLine in place, and returns a new instance that shares the same lines list and delegate. It
 * returns null whenever the move cannot be done by a plain shift. getPackedSize packs the
 * delegate's h() and e() into one long.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

public final class ShiftedTextLayout implements MeasureResult {
   public final int lineCountBefore;
   public final int lineCountAfter;
   public final TextLine paragraph;
   public final int startOffset;
   public final boolean ellipsized;
   public final float width;
   public final MeasureResult delegate;
   public final float height;
   public final boolean isSingleLine;
   public final CoroutineScope textStyle;
   public final DensityScope density;
   public final long constraints;
   public final int maxLines;
   public final List lines;
   public final int availableWidth;
   public final int availableHeight;
   public final int overflowFlags;
   public final ik2 layoutDirection;


   public ShiftedTextLayout(TextLine paragraph, int startOffset, boolean ellipsized, float width, MeasureResult delegate, float height, boolean isSingleLine, CoroutineScope textStyle, DensityScope density, long constraints, int maxLines, List lines, int availableWidth, int availableHeight, int overflowFlags, ik2 layoutDirection, int lineCountBefore, int lineCountAfter) {
      this.paragraph = paragraph;
      this.startOffset = startOffset;
      this.ellipsized = ellipsized;
      this.width = width;
      this.delegate = delegate;
      this.height = height;
      this.isSingleLine = isSingleLine;
      this.textStyle = textStyle;
      this.density = density;
      this.constraints = constraints;
      this.maxLines = maxLines;
      this.lines = lines;
      this.availableWidth = availableWidth;
      this.availableHeight = availableHeight;
      this.overflowFlags = overflowFlags;
      this.layoutDirection = layoutDirection;
      this.lineCountBefore = lineCountBefore;
      this.lineCountAfter = lineCountAfter;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.delegate.getAlignmentLines();
   }

   @Override
   public final void c() {
      this.delegate.c();
   }

   @Override
   public final g81 d() {
      return this.delegate.d();
   }

   @Override
   public final int e() {
      return this.delegate.e();
   }

   @Override
   public final Function1 f() {
      return this.delegate.f();
   }

   @Override
   public final Function1 g() {
      return this.delegate.g();
   }

   @Override
   public final int h() {
      return this.delegate.h();
   }

   // returns null when the lines cannot simply be shifted by delta
   public final ShiftedTextLayout copyWithOffset(int delta, boolean refreshParts) {
      // Each early null rejects a plain shift: a single-line layout, no lines, no paragraph, or a
      // new start offset outside the range from 0 up to the paragraph length.
      if (this.isSingleLine) {
         return null;
      } else {
         List lines = this.lines;
         if (lines.isEmpty()) {
            return null;
         } else {
            TextLine paragraph = this.paragraph;
            if (paragraph == null) {
               return null;
            } else {
               int length = paragraph.getLength();
               // Example: startOffset 5 and delta 2 give 3, which is accepted when the paragraph
               // is longer than 3; delta 6 gives -1 and returns null.
               int newStartOffset = this.startOffset - delta;
               if (newStartOffset < 0 || newStartOffset >= length) {
                  return null;
               } else {
                  TextLine first = (TextLine)CollectionUtils.first(lines);
                  TextLine last = (TextLine)CollectionUtils.last(lines);
                  if (first.isPlaceholder) {
                     return null;
                  } else if (last.isPlaceholder) {
                     return null;
                  } else {
                     int firstOffset = first.offset;
                     int availableHeight = this.availableHeight;
                     int availableWidth = this.availableWidth;
                     // The room check depends on the sign of delta. For a negative delta, the
                     // smaller end-of-line overshoot past availableWidth and availableHeight must
                     // exceed -delta. For a positive delta, the smaller remaining gap must exceed
                     // delta.
                     if (delta < 0) {
                        int firstSpace = first.offset + first.getLength() - availableWidth;
                        int lastSpace = last.offset + last.getLength() - availableHeight;
                        if (Math.min(firstSpace, lastSpace) <= -delta) {
                           return null;
                        }
                     } else if (Math.min(availableWidth - firstOffset, availableHeight - last.offset) <= delta) {
                        return null;
                     }

                     int size = lines.size();
                     boolean scrolledForward = false;

                     // The lines are changed in place, and the same list is handed to the new
                     // instance, so this object's lines move too.
                     for (int index = 0; index < size; ++index) {
                        TextLine line = (TextLine)lines.get(index);
                        line.getClass();
                        int[] offsets = line.offsets;
                        if (!line.isPlaceholder) {
                           line.offset += delta;
                           int count = offsets.length;

                           // Only odd positions in offsets move. Example: [2, 7, 9, 12] with delta
                           // 3 becomes [2, 10, 9, 15].
                           for (int position = 0; position < count; ++position) {
                              if ((position & 1) != 0) {
                                 offsets[position] += delta;
                              }
                           }

                           // When refreshParts is set, the keyed store is looked up with the
                           // line's key once per entry in parts, and each result goes to
                           // StringUtils3.consume.
                           if (refreshParts) {
                              int partCount = line.parts.size();

                              for (int part = 0; part < partCount; ++part) {
                                 lw1 store = line.keyedStore;
                                 Object key = line.key;
                                 StringUtils3.consume(((IndexMap)store.b).h(key));
                              }
                           }
                        }
                     }

                     // The new flag is true when this one already was or the shift went forward; a
                     // zero or negative delta keeps a false flag false.
                     if (this.ellipsized || delta > 0) {
                        scrolledForward = true;
                     }

                     // The delta, as a float, fills the constructor slot named width; the other
                     // fields are copied, apart from the new start offset and the flag.
                     return new ShiftedTextLayout(this.paragraph, newStartOffset, scrolledForward, (float)delta, this.delegate, this.height, this.isSingleLine, this.textStyle, this.density, this.constraints, this.maxLines, lines, this.availableWidth, this.availableHeight, this.overflowFlags, this.layoutDirection, this.lineCountBefore, this.lineCountAfter);
                  }
               }
            }
         }
      }
   }

   public final long getPackedSize() {
      // h() fills the high 32 bits and e() the low 32; masking e() keeps a negative value from
      // spilling into the high half. Example: h 3 and e 5 give 0x0000000300000005.
      return ((long)this.delegate.h() << 32 | (long)this.delegate.e() & 4294967295L) & -1L;
   }
}
