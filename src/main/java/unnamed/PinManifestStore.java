/*
 * Loads a signed pin manifest from the app's SharedPreferences into a static cache and normalizes
 * pin strings. loadManifest fills preferences and cachedManifest on its first call. It parses the
 * stored JSON with manifestJsonCodec, checks version, expiry and signature, and requires that
 * normalizePins, built on isValidSha256Pin, leaves at least one pin. A manifest that fails any
 * check, or whose handling throws, is cached as null.
 */
package unnamed;

import kotlin.text.Charsets;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class PinManifestStore {
    public static volatile SharedPreferences preferences;
    public static volatile PinManifest cachedManifest;
    public static final JsonCodec manifestJsonCodec = JsonFactory.create(new ByteEncoder((byte) 22));

    // Loads the stored manifest once; it is kept only if it is current, correctly signed and has usable pins.
    public static void loadManifest(Context context) {
        context.getClass();
        // Only the call that finds preferences null does any work; later calls return at once even
        // when the cached manifest is null.
        if (preferences == null) {
            preferences = context.getApplicationContext()
                    .getSharedPreferences("pin_v2_manifest", 0);

            SharedPreferences prefs = preferences;
            PinManifest manifest = null;
            Object outcome = null;
            if (prefs != null) {
                // Both raw_json and signature must be stored; if either is missing, the manifest
                // stays null.
                String rawJson = prefs.getString("raw_json", null);
                if (rawJson != null) {
                    SharedPreferences signaturePrefs = preferences;
                    if (signaturePrefs != null) {
                        String signature = signaturePrefs.getString("signature", null);
                        if (signature != null) {
                            Object decoded;
                            try {
                                JsonFormat format = manifestJsonCodec;
                                format.getClass();
                                PinManifest parsed = (PinManifest) format.decodeFromString(
                                        (Serializer) PinManifest.Companion.serializer(), rawJson);
                                decoded = parsed;
                                // expiresAt is compared in seconds. With expiresAt 1000, a clock
                                // of 999500 ms gives 999 and passes, while 1000000 ms gives 1000
                                // and fails.
                                if (parsed.version >= 1 && parsed.expiresAt > System.currentTimeMillis() / 1000L) {
                                    // The signature is checked over the UTF-8 bytes of the JSON
                                    // exactly as stored, not over the parsed object.
                                    byte[] bytes = rawJson.getBytes(Charsets.UTF_8);
                                    bytes.getClass();
                                    if (!ComposeBinder.verifySignature(bytes, signature)
                                            || normalizePins(CollectionUtils.plus(parsed.pins, parsed.backupPins)).isEmpty()) {
                                        decoded = null;
                                    }
                                } else {
                                    decoded = null;
                                }
                            } catch (Throwable e) {
                                // Any throwable from parsing, validation or verification becomes a
                                // ResultFailure, which is dropped so the manifest ends up null.
                                decoded = new ResultFailure(e);
                            }

                            if (!(decoded instanceof ResultFailure)) {
                                outcome = decoded;
                            }
                            manifest = (PinManifest) outcome;
                        }
                    }
                }
            }

            cachedManifest = manifest;
        }
    }

    // A valid pin is "sha256/" followed by the Base64 form of a 32-byte digest.
    public static boolean isValidSha256Pin(String pin) {
        if (!StringUtils.startsWith(pin, "sha256/", false)) {
            return false;
        }
        String encoded = StringUtils.removePrefix(pin, "sha256/");
        Object result;
        try {
            // Flag 2 is Base64.NO_WRAP. Invalid Base64 throws and yields false, and a digest that
            // decodes to 16 bytes also yields false.
            result = Base64.decode(encoded, 2).length == 32;
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof ResultFailure ? fallback : result);
    }

    public static Set normalizePins(List pins) {
        pins.getClass();
        ArrayList normalized = new ArrayList();
        Iterator iterator = pins.iterator();

        while (iterator.hasNext()) {
            String pin = StringUtils.trim((String) iterator.next()).toString();
            if (pin.length() != 0) {
                // An entry without the prefix, or with it but invalid, is retried with the prefix
                // added. A bare Base64 digest of 32 bytes becomes sha256/ followed by it; anything
                // else is dropped.
                if (!StringUtils.startsWith(pin, "sha256/", false) || !isValidSha256Pin(pin)) {
                    if (isValidSha256Pin("sha256/".concat(pin))) {
                        pin = "sha256/".concat(pin);
                    } else {
                        pin = null;
                    }
                }
            } else {
                pin = null;
            }

            if (pin != null) {
                normalized.add(pin);
            }
        }
        // Duplicates collapse in the returned set.
        return CollectionUtils.toSet(normalized);
    }
}
