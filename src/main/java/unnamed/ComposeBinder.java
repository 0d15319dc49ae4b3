package unnamed;

import android.graphics.RectF;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Compose runtime stand-in for the node Updater: applies a node setter (a function of node and value) to the node
 * being emitted when the composer is inserting or the value differs from the one stored in the slot. The class also
 * keeps a few unrelated static helpers that the app's code reaches under this name (text-range packing, lifecycle
 * owner lookup).
 */
public final class ComposeBinder {
    private ComposeBinder() {
    }

    /**
     * Updater.set: stores the value in the slot and applies the setter when inserting or when it changed. The slot
     * is read on every pass (inserting too), so a node group's slots line up when it recomposes.
     */
    public static void set(Object setter, Composer composer, Object value) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void set(Object setter, Composer composer, int value) {
        set(setter, composer, (Object) value);
    }

    public static void bind(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void bind(Object setter, Composer composer, int value) {
        set(setter, composer, (Object) value);
    }

    public static void setValue(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /**
     * Ends the key-hash part of a node's update block. The stand-in applies every setter as it comes, so nothing is
     * left pending here.
     */
    public static void applyKeyHash(Composer composer) {
        composer.getCurrentNode();
    }

    /** applyKeyHash under the names that other callers use. */
    public static void applyChanges(Composer composer) {
        applyKeyHash(composer);
    }

    public static void reconcileKeyHash(Composer composer) {
        applyKeyHash(composer);
    }

    public static void finishKeyHash(Composer composer) {
        applyKeyHash(composer);
    }

    public static void update(Composer composer) {
        applyKeyHash(composer);
    }

    public static void reconcile(Composer composer) {
        applyKeyHash(composer);
    }

    public static void updateKeyHash(Composer composer) {
        applyKeyHash(composer);
    }

    public static void afterKeyHash(Composer composer) {
        applyKeyHash(composer);
    }

    /** The outlined compositeKeyHash setter: applies it when inserting or when the hash changed. */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(previous, hash)) {
            composer.updateRememberedValue(hash);
            applier.apply(hash, setter);
        }
    }

    /** Stores the key hash in the slot of the current node group (the setter comes separately). */
    public static void updateKeyHash(Composer composer, int hash) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(previous, hash)) {
            composer.updateRememberedValue(hash);
        }
    }

    /** Packs a text range (start, end) into one long, start in the high 32 bits. */
    public static long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end
                    + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** The position of an alignment line in a measured node (none is known in the stand-in: AlignmentLine.Unspecified). */
    public static int alignmentOf(Object node, Object alignmentLine) {
        return Integer.MIN_VALUE;
    }

    /** An android RectF as a Compose Rect. */
    public static BoundsRect rectToOffset(android.graphics.RectF rect) {
        return new BoundsRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Whether signature (Base64) is a valid Ed25519 signature of bytes under the pin manifest's public key. The key
     * is a setting of this machine: the system property fusion.manifest.public_key (Base64 X.509); without it
     * nothing verifies.
     */
    public static boolean verifySignature(byte[] bytes, String signature) {
        String key = System.getProperty("fusion.manifest.public_key");
        if (key == null || signature == null) {
            return false;
        }
        try {
            java.security.PublicKey publicKey = java.security.KeyFactory.getInstance("Ed25519")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(key.trim())));
            java.security.Signature verifier = java.security.Signature.getInstance("Ed25519");
            verifier.initVerify(publicKey);
            verifier.update(bytes);
            return verifier.verify(java.util.Base64.getDecoder().decode(signature.trim()));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean verify(byte[] bytes, String signature) {
        return verifySignature(bytes, signature);
    }

    /** kotlinx asJsonDecoder(): the decoder must be a JSON one (JsonDecoder), else IllegalStateException. */
    public static kotlinx.serialization.json.JsonDecoder requireJsonDecoder(UnitConverter decoder) {
        kotlinx.serialization.encoding.Decoder format = Decoder.of(decoder).delegate;
        if (format instanceof kotlinx.serialization.json.JsonDecoder) {
            return (kotlinx.serialization.json.JsonDecoder) format;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be "
                + "JsonDecoder, got " + format.getClass());
    }

    /** kotlinx asJsonEncoder(): the encoder must be a JSON one (JsonEncoder), else IllegalStateException. */
    public static kotlinx.serialization.json.JsonEncoder requireJsonEncoder(Encoder encoder) {
        kotlinx.serialization.encoding.Encoder format = encoder.delegate;
        if (format instanceof kotlinx.serialization.json.JsonEncoder) {
            return (kotlinx.serialization.json.JsonEncoder) format;
        }
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be "
                + "JsonEncoder, got " + format.getClass());
    }
}
