/*
 * Selects the annotation spans of an AnnotatedText that fall in the range [start, end), optionally
 * keeping only spans whose item passes a predicate. When the range covers the whole text, spans
 * keep their offsets. Over a partial range, each kept span is clipped and shifted so its offsets
 * count from start. intersects decides which spans a partial range touches.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public abstract class SpanFilters {
   /**
    * Shared text holding an empty string.
    */
   public static final AnnotatedText EMPTY = new AnnotatedText("");

   public static final List spansInRange(AnnotatedText source, int start, int end, Function1 predicate) {
      List spans = source.spans;
      ArrayList result = null;
      // An empty range (start == end) or a text with no span list yields null rather than an empty
      // list.
      if (start != end) {
         if (spans != null) {
            int length = source.string.length();
            int index = 0;
            // Whole-text request, so no clipping is done. Without a predicate the source's own
            // list is returned, so callers must not modify it.
            if (start == 0 && end >= length) {
               if (predicate == null) {
                  return spans;
               } else {
                  ArrayList filtered = new ArrayList(spans.size());

                  for(int size = spans.size(); index < size; ++index) {
                     AnnotatedSpan span = (AnnotatedSpan)spans.get(index);
                     if ((Boolean)predicate.invoke(span.item)) {
                        filtered.add(spans.get(index));
                     }
                  }

                  return filtered;
               }
            } else {
               ArrayList clipped = new ArrayList(spans.size());
               int size = spans.size();

               while(true) {
                  // result is pointed at clipped on every pass, so a partial range that matches
                  // nothing returns an empty list, not null.
                  result = clipped;
                  if (index >= size) {
                     break;
                  }

                  AnnotatedSpan span = (AnnotatedSpan)spans.get(index);
                  boolean accepted;
                  if (predicate != null) {
                     accepted = (Boolean)predicate.invoke(span.item);
                  } else {
                     accepted = true;
                  }

                  if (accepted) {
                     int spanStart = span.start;
                     int spanEnd = span.end;
                     // Spans that only touch the range at an edge are dropped unless one side is
                     // empty; see intersects.
                     if (intersects(start, end, spanStart, spanEnd)) {
                        String tag = span.tag;
                        Object annotation = span.item;
                        int clippedStart = ComposeUtilsKt.coerceInInt(span.start, start, end);
                        int clippedEnd = ComposeUtilsKt.coerceInInt(spanEnd, start, end);
                        // Offsets are made relative to start. For example, with range 2..5, a
                        // clipped span 3..4 is stored as 1..2.
                        clipped.add(new AnnotatedSpan(annotation, clippedStart - start, clippedEnd - start, tag));
                     }
                  }

                  ++index;
               }
            }
         }
      }

      return result;
   }

   // Ranges overlap, or one of them is empty and both begin at the same offset.
   public static final boolean intersects(int start, int end, int otherStart, int otherEnd) {
      boolean overlaps;
      // For example, (0, 5, 5, 8): 0 < 8 holds but 5 < 5 is false, so adjacent ranges do not
      // overlap.
      if (start < otherEnd & otherStart < end) {
         overlaps = true;
      } else {
         overlaps = false;
      }

      // For example, (3, 3, 3, 7): there is no overlap, but the first range is empty and both
      // start at 3, so the result is true. Every operand is evaluated, since & and | do not
      // short-circuit.
      return overlaps | (start == end | otherStart == otherEnd) & start == otherStart;
   }
}
