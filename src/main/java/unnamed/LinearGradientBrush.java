/*
 * Linear gradient brush built from colors, optional stops and two offsets packed into longs, x
 * float bits in the high 32 bits and y in the low 32. c turns a packed size into a shader: it
 * replaces infinite coordinates with the size's, repacks the points, converts colors and stops to
 * arrays and passes them to ShaderFactory. equals, hashCode and toString all work on the same four
 * fields.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LinearGradientBrush extends ya3 {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradientBrush(List colors, ArrayList stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Shader c(long size) {
        // Infinite coordinates are replaced by the size's matching coordinate.
        long start = this.start;
        int startXBits = (int) (start >> 32);
        // Reads the high half as a float; when it is positive infinity the size's high half is
        // used instead, so a start x of infinity with a size whose high half is 200f becomes 200f.
        float startX = Float.intBitsToFloat(Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : startXBits);
        int startYBits = (int) (start & 0xffffffffL);
        float startY = Float.intBitsToFloat(Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY ? (int) (size & 0xffffffffL) : startYBits);
        long end = this.end;
        int endXBits = (int) (end >> 32);
        float endX = Float.intBitsToFloat(Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY ? (int) (size >> 32) : endXBits);
        int endYBits = (int) (end & 0xffffffffL);
        float endY = Float.intBitsToFloat(Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY ? (int) (size & 0xffffffffL) : endYBits);
        // The & 0xffffffffL keeps y's sign bit from spreading into the x half: y = -1f has its top
        // bit set, and without the mask the upper 32 bits would all become 1.
        long from = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
        long to = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
        List list = this.colors;
        List stopList = this.stops;
        ComposeUtils.checkSizes(list, stopList);
        int count = list.size();
        long[] colorValues = new long[count];
        for (int i = 0; i < count; i++) {
            // Each entry must be a Color2; its value goes through ColorUtils2.toArgb before
            // reaching the shader.
            colorValues[i] = ColorUtils2.toArgb(((Color2) list.get(i)).value);
        }
        // Null stops stay null all the way to the factory; otherwise every element must be a
        // Number.
        float[] stopValues = null;
        if (stopList != null) {
            stopValues = new float[stopList.size()];
            Iterator it = stopList.iterator();
            int index = 0;
            while (it.hasNext()) {
                stopValues[index] = ((Number) it.next()).floatValue();
                index++;
            }
        }
        // The final 0 matches the value toString names through CacheKey.tileModeName(0) as the
        // tileMode.
        return ShaderFactory.INSTANCE.createLinear(from, to, colorValues, stopValues, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearGradientBrush)) {
            return false;
        }
        LinearGradientBrush linearGradientBrush = (LinearGradientBrush) obj;
        if (this.colors.equals(linearGradientBrush.colors) && StringUtils3.equal(this.stops, linearGradientBrush.stops) && OffsetValue.isEqual(this.start, linearGradientBrush.start) && OffsetValue.isEqual(this.end, linearGradientBrush.end)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stopsHash;
        int hash = this.colors.hashCode() * 31;
        List list = this.stops;
        if (list != null) {
            stopsHash = list.hashCode();
        } else {
            stopsHash = 0;
        }
        // Folds colors and stops into the running hash, then start and end via combineLong; the
        // trailing Integer.hashCode(0) adds 0, the constant passed as tile mode. Null stops count
        // as 0.
        return Hashing.combineLong(this.end, Hashing.combineLong(this.start, (hash + stopsHash) * 31, 31), 31) + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        String startString;
        String endString;
        // Shown only when both coordinates are finite.
        if (((this.start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L) {
            startString = OffsetUpdater.join("start=", OffsetValue.toString(this.start), ", ");
        } else {
            startString = "";
        }
        if (((this.end & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L) {
            endString = OffsetUpdater.join("end=", OffsetValue.toString(this.end), ", ");
        } else {
            endString = "";
        }
        String shaderTileModeName = CacheKey.tileModeName(0);
        StringBuilder sb = new StringBuilder("LinearGradient(colors=");
        sb.append(this.colors);
        sb.append(", stops=");
        sb.append(this.stops);
        sb.append(", ");
        OffsetUpdater.appendAll(sb, startString, endString, "tileMode=", shaderTileModeName);
        sb.append(")");
        return sb.toString();
    }
}
