/*
 * Keeps one session per namespace in memory and in an AES-GCM encrypted file under the app's
 * no-backup directory, using a key held in the Android keystore. loadSessions must run first: it
 * stores the application context that getSessionFile needs and decrypts each namespace's file into
 * the sessions map, deleting any file that cannot be read back. saveSession and removeSession
 * update file, map and a version counter under the instance lock, and observers can follow that
 * counter through sessionVersionFlow. getCachedId separately computes an id once on the IO
 * dispatcher and caches it.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class UserSessionStore {
    /** Id computed once on the IO dispatcher and then reused. */
    public static String cachedId;

    public static final UserSessionStore INSTANCE = new UserSessionStore();
    /** INSTANCE under the name the interceptor and the view models use. */
    public static final UserSessionStore instance = INSTANCE;

    public static Context appContext;
    public static final JsonCodec jsonCodec = JsonFactory.create(new Task((byte) 16));

    /**
     * Namespace to StoredSession; read and written under the instance lock in the synchronized
     * methods below.
     */
    public static final LinkedHashMap sessions = new LinkedHashMap();

    /**
     * Incremented by one after each successful save and each removal; loadSessions leaves it
     * unchanged.
     */
    public static final MutableStateFlow sessionVersion = LazyStates.wrap(0L);
    public static final ReadOnlyValueFlow sessionVersionFlow = new ReadOnlyValueFlow(sessionVersion);

    /** Encrypted session file of one of the two supported namespaces. */
    public static AtomicFile getSessionFile(String namespace) {
        // Only the two namespaces listed here are accepted; any other name calls Logger2.fail and
        // returns null.
        boolean validNamespace = Objects2.areEqual(namespace, "coloros") || Objects2.areEqual(namespace, "flyme");

        if (!validNamespace) {
            Logger2.fail("Failed requirement.");
            return null;
        }

        Context context = UserSessionStore.appContext;
        // A null context means loadSessions has not run yet; throw null keeps the method from
        // continuing even if throwUninitialized returns.
        if (context == null) {
            Objects2.throwUninitialized("context");

            throw null;
        }

        File noBackupFilesDir = context.getNoBackupFilesDir();

        String sessionFileName = StringUtils3.concat("user-session-", namespace, ".bin");

        File sessionFile = new File(noBackupFilesDir, sessionFileName);

        return new AtomicFile(sessionFile);
    }

    public static SecretKey getOrCreateSessionKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");

        keyStore.load(null);
        Key key = keyStore.getKey("fusion_user_sessions_v1", null);

        SecretKey credential;
        // An entry of another key type under the alias is treated as absent, so a new key is
        // generated.
        if (key instanceof SecretKey) {
            credential = (SecretKey) key;
        } else {
            credential = null;
        }

        if (credential != null) {
            return credential;
        }


        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");

        // Purpose 3 combines PURPOSE_ENCRYPT and PURPOSE_DECRYPT; GCM with no padding matches the
        // Cipher transformation used for load and save.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("fusion_user_sessions_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();


        generator.init(spec);

        SecretKey key_new = generator.generateKey();

        key_new.getClass();

        return key_new;
    }

    public final synchronized void removeSession(String namespace) {
        sessions.remove(namespace);

        getSessionFile(namespace).delete();
        MutableStateFlow version = sessionVersion;

        version.setValue(
                ((Number) version.getValue()).longValue() + 1L
        );
    }

    /**
     * The lookup blocks the caller until the IO work finishes; a null result is not cached, so the
     * next call repeats it.
     */
    public final synchronized String getCachedId() {
        String cachedRC = UserSessionStore.cachedId;
        if (cachedRC == null) {
            DiagnosticEvent diagnosticEvent = new DiagnosticEvent(2, null, (byte) 2);

            Object resolvedId = Closeables.runBlocking(
                    IoDispatcher.IO,
                    diagnosticEvent
            );

            cachedRC = (String) resolvedId;
            UserSessionStore.cachedId = cachedRC;
        }
        return cachedRC;
    }

    public final synchronized StoredSession getSession(String namespace) {
        namespace.getClass();
        LinkedHashMap map = UserSessionStore.sessions;
        Object mapValue = map.get(namespace);
        return (StoredSession) mapValue;
    }

    public final synchronized void loadSessions(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();

        applicationContext.getClass();
        UserSessionStore.appContext = applicationContext;
        UserSessionStore.sessions.clear();

        String[] namespaces = {"coloros", "flyme"};

        for (String namespace : (List<String>) CollectionUtils.listOf(namespaces)) {
            Object byteSource;

            try {
                // A missing file makes readFully throw, which lands in the catch like any other
                // failure.
                byte[] blob = getSessionFile(namespace).readFully();
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey pKey = getOrCreateSessionKey();
                blob.getClass();

                // the first 12 bytes hold the GCM IV, the rest is the ciphertext
                int size = 12;
                byte[] iv = ArrayUtils.copyOfRange(blob, 0, size);

                // 128 is the GCM authentication tag length in bits; mode 2 is Cipher.DECRYPT_MODE.
                GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
                cipher.init(2, pKey, gcmSpec);

                // doFinal verifies the tag, so a file altered, truncated or written under another
                // key throws here instead of producing text.
                byte[] decrypted = cipher.doFinal(ArrayUtils.copyOfRange(blob, size, blob.length));
                decrypted.getClass();
                Charset utf8 = Charsets.UTF_8;
                String jsonStr = new String(decrypted, utf8);
                LinkedHashMap sessCache = UserSessionStore.sessions;
                JsonFormat format = UserSessionStore.jsonCodec;
                format.getClass();

                Serializer storedSession = (Serializer) StoredSession.Companion.serializer();
                sessCache.put(namespace, format.decode(storedSession, jsonStr));

                byteSource = Unit.INSTANCE;
            } catch (Throwable thr) {
                byteSource = new ResultFailure(thr);
            }
            // Any failure from reading, key access, decryption or decoding deletes the file, so a
            // damaged session is dropped and the namespace stays empty until the next save.
            Throwable corruptionFailure = ThrowableUtils.extractThrowable(byteSource);

            if (corruptionFailure != null) {
                getSessionFile(namespace).delete();
            }
        }
    }

    public final boolean hasValidSession(String namespace, String userId) {
        userId.getClass();
        StoredSession s = getSession(namespace);

        // Only the refresh expiry is checked below, so a session whose access token has expired
        // still counts as valid while refreshExpiresAt is in the future.
        if (s == null || !StringUtils.textEquals(s.userId, StringUtils.trim(userId).toString())) {
            return false;
        }

        return s.refreshExpiresAt > System.currentTimeMillis();
    }

    public final synchronized void saveSession(String namespace, UserSessionResponse session) {
        try {
            session.getClass();
            long currentTime_ms = System.currentTimeMillis();

            // TTLs arrive in seconds and become absolute epoch milliseconds; e.g. a
            // tokenTtlSeconds of 3600 at now = 1,000,000 gives 3,600,000 + 1,000,000 = 4,600,000.
            long absoluteTtlMs = session.tokenTtlSeconds * 1000L + currentTime_ms;

            long absoluteRefreshTtlMs = session.refreshTtlSeconds * 1000L + currentTime_ms;

            StoredSession cachedSession = new StoredSession(session.token, session.refreshToken, session.userId, session.userName, absoluteTtlMs, absoluteRefreshTtlMs);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            // Mode 1 is Cipher.ENCRYPT_MODE; no IV is passed, so the cipher generates one, read
            // back by getIV for the file header.
            cipher.init(1, getOrCreateSessionKey());

            byte[] gcmIv = cipher.getIV();

            gcmIv.getClass();
            JsonFormat jsonFormat = UserSessionStore.jsonCodec;
            jsonFormat.getClass();
            Serializer storedSession = (Serializer) StoredSession.Companion.serializer();

            String json = jsonFormat.encode(storedSession, cachedSession);

            Charset utf8 = Charsets.UTF_8;
            byte[] payloadBytes = json.getBytes(utf8);
            payloadBytes.getClass();
            byte[] ciphertext = cipher.doFinal(payloadBytes);
            ciphertext.getClass();

            // stored layout: IV followed by ciphertext
            byte[] combinedBlob = Arrays.copyOf(gcmIv, gcmIv.length + ciphertext.length);
            System.arraycopy(ciphertext, 0, combinedBlob, gcmIv.length, ciphertext.length);

            AtomicFile target = getSessionFile(namespace);
            // AtomicFile writes to a side file and swaps it in on finishWrite, so a failed write
            // leaves the previous file intact after failWrite.
            FileOutputStream stream = target.startWrite();

            try {
                stream.write(combinedBlob);
                target.finishWrite(stream);

            } catch (Exception e) {

                target.failWrite(stream);
                throw e;
            }
            // Memory and the version counter change only after the file write succeeded, so a
            // throw leaves both as they were.
            sessions.put(namespace, cachedSession);
            MutableStateFlow version = UserSessionStore.sessionVersion;


            version.setValue(
                    ((Number) version.getValue()).longValue() + 1L
            );
        } catch (Throwable thrown) {
            // Checked exceptions from the keystore and cipher propagate unwrapped, though the
            // method declares none.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
