// The parcel encoder of AnnotatedString span styles for the clipboard (EncodeHelper): g is the Parcel
// written to; j writes a byte, k a float, l a TextUnit (type byte 0 unspecified / 1 sp / 2 em, then the
// value when specified).
package unnamed;

import android.os.Parcel;

public final class z42 {
    public final byte kind;
    public final byte flags;
    /** The Parcel (android.os.Parcel) being written. */
    public Object g;

    public z42(byte kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public void j(byte value) {
        ((Parcel) g).writeByte(value);
    }

    public void k(float value) {
        ((Parcel) g).writeFloat(value);
    }

    /** TextUnit: the type sits in bits 32..39 (1 sp, 2 em, 0 unspecified), the float value in the low half. */
    public void l(long textUnit) {
        long type = textUnit & 0xFF00000000L;
        byte code = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
        j(code);
        if (code != 0) {
            k(Float.intBitsToFloat((int) textUnit));
        }
    }
}
