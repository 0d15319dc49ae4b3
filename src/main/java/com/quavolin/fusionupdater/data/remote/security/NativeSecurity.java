package com.quavolin.fusionupdater.data.remote.security;

/**
 * Loading the keys library happens on first use of the class; every getter is implemented there.
 */
public final class NativeSecurity {
    public static final NativeSecurity instance;

    static {
        instance = new NativeSecurity();
        System.loadLibrary("keys");
    }

    // 由原生库 keys 实现
    public final native String getColorOSEncryptionKey();

    public final native String getFlymeEncryptionKey();

    public final native String getPrimarySpkiPin();

    public final native String getBackupSpkiPin();

    public final native String getEmergencySpkiPin();
}
