/*
 * Downloads a signed pin manifest and its detached signature, then verifies the signature over the
 * exact UTF-8 bytes of the JSON before parsing it. The manifest is accepted only if it is not
 * older than the stored version, has not expired and lists at least one pin. An accepted manifest
 * becomes PinManifestStore.cachedManifest and, when preferences exist, is saved with its version,
 * raw text and signature. fetchText performs both downloads with timeouts and a size limit.
 */
package unnamed;

import kotlin.text.Charsets;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Set;

public abstract class UpdateManifestFetcher {

    public static final JsonCodec jsonFormat = JsonFactory.create(new PatchTaskFunction((byte) 21));

    public static boolean verifyAndStore() throws IOException {
        String rawJson = fetchText("https://manifest-host.example/.well-known/app-pin-v2.json");
        String signature = StringUtils.trim(fetchText("https://manifest-host.example/.well-known/app-pin-v2.json.sig")).toString();
        byte[] bytes = rawJson.getBytes(Charsets.UTF_8);
        if (!ComposeBinder.verify(bytes, signature)) {
            return false;
        }
        JsonFormat format = jsonFormat;
        PinManifest manifest = (PinManifest) format.decodeFromString(PinManifest.Companion.serializer(), rawJson);
        // Expiry is compared in whole seconds, so the milliseconds are divided by 1000.
        long nowSeconds = System.currentTimeMillis() / 1000L;
        JsonCodec codec = PinManifestStore.manifestJsonCodec;
        // The primary and backup pins are merged and normalized, and an empty result rejects the
        // manifest.
        Set<String> combined = PinManifestStore.normalizePins(
            ListExtensions.plus(manifest.primaryPins, manifest.backupPins)
        );
        int incomingVersion = manifest.version;
        SharedPreferences prefs = PinManifestStore.preferences;
        int currentVersion;
        // The stored version comes from preferences when they exist, otherwise from the cached
        // manifest, and otherwise it is 0.
        if (prefs != null) {
            currentVersion = prefs.getInt("version", 0);
        } else {
            PinManifest cached = PinManifestStore.cachedManifest;
            currentVersion = cached != null ? cached.version : 0;
        }
        // Equal versions pass, so fetching the same manifest again refreshes it. For example, with
        // stored version 3, an incoming version of 3 passes and 2 fails, and an expiresAt equal to
        // now also fails.
        if (incomingVersion < currentVersion || manifest.expiresAt <= nowSeconds || combined.isEmpty()) {
            return false;
        }
        int newVersionCheck = manifest.version;
        int storedVersion;
        SharedPreferences prefs2 = PinManifestStore.preferences;
        if (prefs2 != null) {
            storedVersion = prefs2.getInt("version", 0);
        } else {
            PinManifest cached2 = PinManifestStore.cachedManifest;
            storedVersion = cached2 != null ? cached2.version : 0;
        }
        // The stored version is read again the same way, and the cache and preferences are updated
        // only when the manifest is still not older.
        if (newVersionCheck >= storedVersion) {
            PinManifestStore.cachedManifest = manifest;
            SharedPreferences store = PinManifestStore.preferences;
            if (store != null) {
                SharedPreferences.Editor editor = store.edit();
                if (editor != null) {
                    SharedPreferences.Editor step1 = editor.putInt("version", manifest.version);
                    if (step1 != null) {
                        SharedPreferences.Editor step2 = step1.putString("raw_json", rawJson);
                        if (step2 != null) {
                            SharedPreferences.Editor step3 = step2.putString("signature", signature);
                            if (step3 != null) {
                                // apply commits all three entries as one edit without waiting for
                                // the disk write.
                                step3.apply();
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    public static String fetchText(String urlString) throws IOException {
        URLConnection connection = new URL(urlString).openConnection();
        HttpURLConnection conn = (HttpURLConnection) connection;
        // Connect and read each time out after 5000 ms, so a stalled host fails with an
        // IOException instead of hanging.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("GET");
        conn.setRequestProperty("User-Agent", "com.example.client");
        conn.setRequestProperty("Accept", "application/json, text/plain, */*");
        try {
            int code = conn.getResponseCode();
            if (200 <= code && code < 300) {
                InputStream stream = conn.getInputStream();
                byte[] result;
                try {
                    // The buffer is one byte larger than the 16384-byte limit. A body that fills
                    // it is rejected, while a body of exactly 16384 bytes reads fully and passes.
                    byte[] buffer = new byte[16385];
                    int length = 0;
                    int count;
                    // read until end of stream or until one byte past the size limit
                    while (length < buffer.length
                            && (count = stream.read(buffer, length, buffer.length - length)) > 0) {
                        length += count;
                    }
                    if (length > 16384) {
                        throw new IllegalStateException("manifest too large");
                    }
                    result = Arrays.copyOf(buffer, length);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable th) {
                        SharedHelpers.closeFinally(stream, error);
                        throw th;
                    }
                }
                stream.close();
                return new String(result, Charsets.UTF_8);
            }
            // A non-2xx status fails with the code in the message, and the finally block
            // disconnects on every path.
            throw new IllegalStateException("HTTP " + code);
        } finally {
            conn.disconnect();
        }
    }
}
