/*
 * Animates a vector through keyframes stored by time in milliseconds, with duration as the last
 * time. getValue clamps the play time to 0..duration and returns an exact keyframe, start or end
 * directly. Otherwise it interpolates between the surrounding keyframes with that segment's
 * easing. When splineData is not the empty marker, getValue and getVelocity instead evaluate its
 * curve pieces at the eased time in seconds; without a spline, getVelocity takes a one-millisecond
 * difference of getValue. updateCache fills per-instance arrays on its first call.
 */
package unnamed;

public final class KeyframeSplineSpec implements VectorAnimationSpec {
   /**
    * Total length in milliseconds; play times above it clamp to it.
    */
   public final int duration;
   public final EasingCurve defaultEasing;
   public final MapBase keyframes;
   /**
    * Keyframe times in milliseconds; findIndex binary-searches this list, so it must be sorted
    * ascending.
    */
   public final IntValueList timeStamps;
   public MotionVector startValues;
   public MotionVector endValues;
   /**
    * Copy of the first start vector, reused as the result of every interpolated getValue, so each
    * call overwrites what the previous one returned.
    */
   public MotionVector startKeyframe;
   /**
    * Copy of the first velocity vector, reused and overwritten as the result of getVelocity.
    */
   public MotionVector endKeyframe;
   public int[] sourceIndices;
   public float[] timeValues;
   /**
    * Sized to the vector length rounded up to even, because curve pieces fill two slots at a time.
    */
   public float[] outputBuffer;
   public float[] tempBuffer;
   /**
    * EMPTY_SPLINE means no spline is in use; every spline path compares against it by reference.
    */
   public TranslatableLayer splineData;

   public KeyframeSplineSpec(IntValueList timeStamps, MapBase keyframes, int duration, EasingCurve defaultEasing) {
      this.timeStamps = timeStamps;
      this.keyframes = keyframes;
      this.duration = duration;
      this.defaultEasing = defaultEasing;
      this.sourceIndices = SplineDefaults.EMPTY_INDICES;
      float[] empty = SplineDefaults.EMPTY_FLOATS;
      this.timeValues = empty;
      this.outputBuffer = empty;
      this.tempBuffer = empty;
      this.splineData = SplineDefaults.EMPTY_SPLINE;
   }

   // Binary search over the keyframe times; returns the index of the keyframe at or before the given time
   public final int findIndex(int time) {
      IntValueList timeStamps = this.timeStamps;
      int high = timeStamps.size;
      int low = 0;
      if (high > 0) {
         high--;
         int mid;
         while (true) {
            // When the time is not found, mid becomes minus (insertion point + 1). With times [0,
            // 300, 1000] and time 500, the search ends with low 3, so mid is -3.
            if (low > high) {
               low++;
               mid = -low;
               break;
            }

            mid = low + high >>> 1;
            int value = timeStamps.content[mid];
            if (value < time) {
               low = mid + 1;
               continue;
            }

            if (value <= time) {
               break;
            }

            high = mid - 1;
         }

         // Converts that back to the entry before the insertion point, so -3 becomes 1, the index
         // of 300. A time before the first entry leaves mid at -1, which is returned unchanged.
         if (mid < -1) {
            mid += 2;
            return -mid;
         }

         return mid;
      } else {
         // An empty list logs a warning and answers 0.
         Logger.warn("");
         return 0;
      }
   }

   /**
    * With raw set, returns the eased fraction within the segment; otherwise returns the eased time
    * in seconds. For times [0, 300, 1000], index 1, time 650 and linear easing, the fraction is
    * 350 / 700 = 0.5 and the eased time is (700 × 0.5 + 300) / 1000 = 0.65.
    */
   public final float getScaledPosition(int index, int time, boolean raw) {
      IntValueList timeStamps = this.timeStamps;
      float position;
      // From the last timestamp on there is no next segment, so the plain time in seconds is
      // returned, whatever raw is.
      if (index >= timeStamps.size - 1) {
         position = (float)time;
      } else {
         int start = timeStamps.get(index);
         int end = timeStamps.get(index + 1);
         if (time != start) {
            int span = end - start;
            KeyframeEntry entry = (KeyframeEntry)this.keyframes.get(start);
            EasingCurve easing;
            // The easing comes from the keyframe at the segment start, or else from the spec's
            // default.
            if (entry == null || (easing = entry.easing) == null) {
               easing = this.defaultEasing;
            }

            float spanLength = (float)span;
            float fraction = easing.transform((float)(time - start) / spanLength);
            if (raw) {
               return fraction;
            }

            return (spanLength * fraction + (float)start) / 1000.0F;
         }

         // A time exactly on the segment start skips easing and returns that start in seconds.
         position = (float)start;
      }

      return position / 1000.0F;
   }

   public final void updateCache(MotionVector start, MotionVector end, MotionVector velocity) {
      boolean hasSpline;
      // hasSpline is read before any rebuild, so the spline is rebuilt here only when splineData
      // already differs from EMPTY_SPLINE; otherwise the call only fills the first-call arrays.
      if (this.splineData != SplineDefaults.EMPTY_SPLINE) {
         hasSpline = true;
      } else {
         hasSpline = false;
      }

      IntValueList timeStamps = this.timeStamps;
      // Runs once: startKeyframe stays non-null afterwards, so later calls never refresh these
      // arrays, even if start or velocity change.
      if (this.startKeyframe == null) {
         this.startKeyframe = start.copy();
         this.endKeyframe = velocity.copy();
         int count = timeStamps.size;
         float[] times = new float[count];

         for (int index = 0; index < count; ++index) {
            times[index] = (float)timeStamps.get(index) / 1000.0F;
         }

         this.timeValues = times;
         int indexCount = timeStamps.size;
         int[] indices = new int[indexCount];

         for (int index = 0; index < indexCount; ++index) {
            KeyframeEntry entry = (KeyframeEntry)this.keyframes.get(timeStamps.get(index));
            // Every source index is set to 0.
            indices[index] = 0;
         }

         this.sourceIndices = indices;
      }

      if (hasSpline) {
         // Rebuilds only when start or end differs, per StringUtils3.areEqual, from the pair used
         // last time.
         if (!StringUtils3.areEqual(this.startValues, start) || !StringUtils3.areEqual(this.endValues, end)) {
            this.startValues = start;
            this.endValues = end;
            // Pads the size to even: a vector of 3 values gives 4 slots, and one of 4 stays at 4.
            int padding = start.getSize() % 2;
            int size = start.getSize() + padding;
            this.outputBuffer = new float[size];
            this.tempBuffer = new float[size];
            int count = timeStamps.size;
            float[][] points = new float[count][];

            for (int index = 0; index < count; ++index) {
               int time = timeStamps.get(index);
               KeyframeEntry entry = (KeyframeEntry)this.keyframes.get(time);
               float[] point;
               // Timestamp 0 and duration fall back to start and end when they have no keyframe.
               // Any other timestamp must have an entry, since entry.value is read without a null
               // check.
               if (time == 0 && entry == null) {
                  point = new float[size];

                  for (int i = 0; i < size; ++i) {
                     point[i] = start.get(i);
                  }
               } else if (time == this.duration && entry == null) {
                  point = new float[size];

                  for (int i = 0; i < size; ++i) {
                     point[i] = end.get(i);
                  }
               } else {
                  MotionVector value = entry.value;
                  point = new float[size];

                  for (int i = 0; i < size; ++i) {
                     point[i] = value.get(i);
                  }
               }

               points[index] = point;
            }

            this.splineData = new TranslatableLayer(this.sourceIndices, this.timeValues, points);
         }
      }
   }

   @Override
   public final int getCurveDimension() {
      return 0;
   }

   @Override
   public final MotionVector getVelocity(long playTimeNanos, MotionVector start, MotionVector end, MotionVector velocity) {
      // Converts nanoseconds to milliseconds, then clamps to 0..duration: 2 500 000 000 ns with
      // duration 1000 gives 1000.
      long playTimeMillis = playTimeNanos / 1000000L;
      int[] emptyIndices = SplineDefaults.EMPTY_INDICES;
      long clampedTime = this.duration;
      if (playTimeMillis < 0L) {
         playTimeMillis = 0L;
      }

      if (playTimeMillis <= clampedTime) {
         clampedTime = playTimeMillis;
      }

      if (clampedTime < 0L) {
         return velocity;
      }

      this.updateCache(start, end, velocity);
      MotionVector result = this.endKeyframe;
      int index = 0;
      if (this.splineData != SplineDefaults.EMPTY_SPLINE) {
         int time = (int)clampedTime;
         float position = this.getScaledPosition(this.findIndex(time), time, false);
         float[] buffer = this.tempBuffer;
         CurvePiece[][] curves = (CurvePiece[][])this.splineData.curves;
         // The eased position is clamped to the span from the first curve's xMin to the last
         // curve's xMax.
         float lowerBound = curves[0][0].xMin;
         float clampedPosition = curves[curves.length - 1][0].xMax;
         if (position < lowerBound) {
            position = lowerBound;
         }

         if (!(position > clampedPosition)) {
            clampedPosition = position;
         }

         int length = buffer.length;
         int curveCount = curves.length;
         boolean found = false;

         // curves is indexed by segment, then by piece, and each piece covers two buffer slots.
         // The first segment with a piece whose xMax reaches the position writes the slopes, and
         // the search stops there.
         for (int curve = 0; curve < curveCount; ++curve) {
            int slot = 0;
            int piece = 0;
            while (slot < length - 1) {
               CurvePiece segment = curves[curve][piece];
               if (clampedPosition <= segment.xMax) {
                  if (segment.linear) {
                     buffer[slot] = segment.constX;
                     buffer[slot + 1] = segment.constY;
                  } else {
                     segment.evaluate(clampedPosition);
                     buffer[slot] = segment.x();
                     buffer[slot + 1] = segment.y();
                  }

                  found = true;
               }

               slot += 2;
               piece++;
            }

            if (found) {
               break;
            }
         }

         int bufferLength = buffer.length;
         for (; index < bufferLength; ++index) {
            result.set(index, buffer[index]);
         }

         return result;
      }

      // Without a spline, the velocity is a one-millisecond difference scaled to per second:
      // values 10 at t−1 and 12 at t give (10 − 12) × 1000 = −2000.
      MotionVector previous = this.getValue((clampedTime - 1L) * 1000000L, start, end, velocity);
      MotionVector current = this.getValue(clampedTime * 1000000L, start, end, velocity);
      int size = previous.getSize();

      for (; index < size; ++index) {
         result.set(index, (previous.get(index) - current.get(index)) * 1000.0F);
      }

      return result;
   }

   @Override
   public final int getDuration() {
      return this.duration;
   }

   @Override
   public final MotionVector getValue(long playTimeNanos, MotionVector start, MotionVector end, MotionVector velocity) {
      MotionVector from = start;
      MotionVector to = end;
      long playTimeMillis = playTimeNanos / 1000000L;
      int[] emptyIndices = SplineDefaults.EMPTY_INDICES;
      int duration = this.duration;
      long limit = duration;
      if (playTimeMillis < 0L) {
         playTimeMillis = 0L;
      }

      int time = (int)(playTimeMillis <= limit ? playTimeMillis : limit);
      // An exact keyframe hit returns the stored vector itself, not a copy.
      KeyframeEntry entry = (KeyframeEntry)this.keyframes.get(time);
      if (entry != null) {
         return entry.value;
      }

      // A time at or past duration returns end, and time 0 returns start, both without touching
      // the caches.
      if (time >= duration) {
         return end;
      }

      if (time <= 0) {
         return start;
      }

      this.updateCache(start, end, velocity);
      MotionVector result = this.startKeyframe;
      if (this.splineData != SplineDefaults.EMPTY_SPLINE) {
         float position = this.getScaledPosition(this.findIndex(time), time, false);
         float[] buffer = this.outputBuffer;
         CurvePiece[][] curves = (CurvePiece[][])this.splineData.curves;
         int edgeCurve = curves.length - 1;
         float lowerBound = curves[0][0].xMin;
         float upperBound = curves[edgeCurve][0].xMax;
         int length = buffer.length;
         // Inside the range, a linear piece interpolates its start and end by (position − xMin) ×
         // scale, and a curved piece is evaluated at the position and read as slope × scale +
         // constant.
         if (!(position < lowerBound) && !(position > upperBound)) {
            int curveCount = curves.length;
            boolean found = false;

            for (int curve = 0; curve < curveCount; ++curve) {
               int slot = 0;
               int piece = 0;
               while (slot < length - 1) {
                  CurvePiece segment = curves[curve][piece];
                  if (position <= segment.xMax) {
                     if (segment.linear) {
                        float segmentStart = segment.xMin;
                        float scale = segment.scale;
                        float startX = segment.startX;
                        buffer[slot] = (segment.endX - startX) * ((position - segmentStart) * scale) + startX;
                        float startY = segment.startY;
                        buffer[slot + 1] = (segment.endY - startY) * ((position - segmentStart) * scale) + startY;
                     } else {
                        segment.evaluate(position);
                        float constX = segment.constX;
                        buffer[slot] = segment.slopeX * segment.scaleX + constX;
                        float constY = segment.constY;
                        buffer[slot + 1] = segment.slopeY * segment.scaleY + constY;
                     }

                     found = true;
                  }

                  slot += 2;
                  piece++;
               }

               if (found) {
                  break;
               }
            }
         } else {
            // Outside the spline's range: extrapolate linearly from the nearest edge
            if (position > upperBound) {
               lowerBound = upperBound;
            } else {
               edgeCurve = 0;
            }

            // offset is the distance past the nearest edge; each value is the edge value plus the
            // edge slope times offset.
            float offset = position - lowerBound;
            int slot = 0;
            int piece = 0;
            while (slot < length - 1) {
               CurvePiece segment = curves[edgeCurve][piece];
               boolean linear = segment.linear;
               float constY = segment.constY;
               float constX = segment.constX;
               if (linear) {
                  float segmentStart = segment.xMin;
                  float scale = segment.scale;
                  float startX = segment.startX;
                  buffer[slot] = constX * offset + ((segment.endX - startX) * ((lowerBound - segmentStart) * scale) + startX);
                  float startY = segment.startY;
                  buffer[slot + 1] = constY * offset + ((segment.endY - startY) * ((lowerBound - segmentStart) * scale) + startY);
               } else {
                  segment.evaluate(lowerBound);
                  float valueX = segment.slopeX * segment.scaleX + constX;
                  buffer[slot] = segment.x() * offset + valueX;
                  float valueY = segment.slopeY * segment.scaleY + constY;
                  buffer[slot + 1] = segment.y() * offset + valueY;
               }

               slot += 2;
               piece++;
            }
         }

         int bufferLength = buffer.length;
         for (int index = 0; index < bufferLength; ++index) {
            result.set(index, buffer[index]);
         }
      } else {
         int keyIndex = this.findIndex(time);
         float fraction = this.getScaledPosition(keyIndex, time, true);
         IntValueList timeStamps = this.timeStamps;
         KeyframeEntry startEntry = (KeyframeEntry)this.keyframes.get(timeStamps.get(keyIndex));
         // A missing keyframe value at either end of the segment falls back to start or end.
         if (startEntry != null) {
            MotionVector value = startEntry.value;
            if (value != null) {
               from = value;
            }
         }

         KeyframeEntry endEntry = (KeyframeEntry)this.keyframes.get(timeStamps.get(keyIndex + 1));
         MotionVector target;
         if (endEntry == null || (target = endEntry.value) == null) {
            target = to;
         }

         int size = result.getSize();
         for (int index = 0; index < size; ++index) {
            float startValue = from.get(index);
            // Blends linearly: from 0, target 10 and fraction 0.25 give 10 × 0.25 + 0.75 × 0 =
            // 2.5.
            result.set(index, target.get(index) * fraction + (1.0F - fraction) * startValue);
         }
      }

      return result;
   }
}
