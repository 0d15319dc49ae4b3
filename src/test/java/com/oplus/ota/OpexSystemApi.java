// Stand-in for the OTA app's OPEX system calls (one obfuscated class in com.oplus.ota), for the tests: the three static
// methods OpexPatchInstaller finds through DexKit by their strings: verify the package, copy it to the mount directory, queue the mount.
package com.oplus.ota;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class OpexSystemApi {
    private static final String TAG = "OpexSystemApi";
    private static final String MOUNT_ROOT = "/data/oplus/os/opex/mount";

    private OpexSystemApi() {
    }

    /**
     * Verifies the OPEX package at path. The stand-in cannot check Oplus's signing certificate: it accepts an intact ZIP
     * (every entry reads back with its CRC) that has opex.cfg at its root.
     */
    static boolean verifyPackage(Context context, String path) {
        boolean config = false;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                config |= entry.getName().equals("opex.cfg");
                while (zip.read(buffer) >= 0) {
                    // Reading to the end checks the entry's CRC.
                }
            }
        } catch (IOException e) {
            config = false;
        }
        if (!config) {
            Log.w(TAG, "SHA256 certificate verification failed, try SHA1 certificate as fallback");
        }
        return config;
    }

    /**
     * Copies the package to the mount directory of business/version as <business>_<version>.zip. The mount root is a
     * system directory of the device: where it does not exist (off a device) nothing is copied and false comes back.
     */
    static boolean copyPackage(int flags, Context context, String path, String business, String version) {
        if (business == null || version == null) {
            Log.e(TAG, "opex copy failed. opexBusinessCode or opexVersionCode is null");
            return false;
        }
        File root = new File(MOUNT_ROOT);
        File directory = new File(root, business + "/" + version);
        if (!root.isDirectory() || !(directory.isDirectory() || directory.mkdirs())) {
            Log.e(TAG, "opex copy failed. no mount directory " + directory);
            return false;
        }
        try (InputStream in = new FileInputStream(path);
             OutputStream out = new FileOutputStream(new File(directory, business + "_" + version + ".zip"))) {
            in.transferTo(out);
            return true;
        } catch (IOException e) {
            Log.e(TAG, "opex copy failed", e);
            return false;
        }
    }

    /** Queues the mount of business/version for the next boot: its mount directory as a line of the pending package file. */
    static void queueMount(String business, String version) {
        try (FileWriter writer = new FileWriter("/data/oplus/os/ota_opex/OpexNewPackage", true)) {
            writer.write(MOUNT_ROOT + "/" + business + "/" + version + "\n");
        } catch (IOException e) {
            Log.e(TAG, "cannot queue the mount", e);
        }
    }
}
