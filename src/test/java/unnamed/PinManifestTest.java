package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.LocalServer;

/** The certificate-pin manifest (issue 19): fetched and verified from the server stand-in, stored, restored at start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinManifestTest {
    @Before
    public void start() {
        LocalServer.start();
        PinManifestStore.preferences = null;
        PinManifestStore.cachedManifest = null;
    }

    @After
    public void stop() {
        LocalServer.stop();
    }

    @Test
    public void fetchedManifestIsStoredAndRestoredOnlyWithItsSignature() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PinManifestStore.loadManifest(app);
        assertNull(PinManifestStore.cachedManifest);

        assertTrue(UpdateManifestFetcher.verifyAndStore());
        assertEquals(1, PinManifestStore.cachedManifest.version);

        // A new start restores it from the stored raw JSON and signature.
        PinManifestStore.preferences = null;
        PinManifestStore.cachedManifest = null;
        PinManifestStore.loadManifest(app);
        assertNotNull(PinManifestStore.cachedManifest);

        // A stored signature that doesn't match the bytes is refused at the next start.
        SharedPreferences prefs = app.getSharedPreferences("pin_v2_manifest", 0);
        String signature = prefs.getString("signature", "");
        prefs.edit().putString("signature", (signature.charAt(0) == 'A' ? 'B' : 'A') + signature.substring(1)).commit();
        PinManifestStore.preferences = null;
        PinManifestStore.cachedManifest = null;
        PinManifestStore.loadManifest(app);
        assertNull(PinManifestStore.cachedManifest);
    }
}
