/*
 * Stand-in for the app's native library "keys" (libkeys.so), which NativeSecurity loads with
 * System.loadLibrary("keys"). The real library carries the encryption keys and the SPKI pins of the
 * app's servers; this one takes each value from a setting on this machine, so that the pins match the
 * local server stand-in: the Java system property named below, else the environment variable, else "".
 *
 *   getColorOSEncryptionKey  fusion.keys.coloros_encryption_key   FUSION_KEYS_COLOROS_ENCRYPTION_KEY
 *   getFlymeEncryptionKey    fusion.keys.flyme_encryption_key     FUSION_KEYS_FLYME_ENCRYPTION_KEY
 *   getPrimarySpkiPin        fusion.keys.primary_spki_pin         FUSION_KEYS_PRIMARY_SPKI_PIN
 *   getBackupSpkiPin         fusion.keys.backup_spki_pin          FUSION_KEYS_BACKUP_SPKI_PIN
 *   getEmergencySpkiPin      fusion.keys.emergency_spki_pin       FUSION_KEYS_EMERGENCY_SPKI_PIN
 *
 * Built by build/prepare.groovy with gcc into target/native/libkeys.so.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, property));
    if (value != NULL) {
        return value;
    }
    const char *fromEnvironment = getenv(variable);
    return (*env)->NewStringUTF(env, fromEnvironment != NULL ? fromEnvironment : "");
}

#define KEY(name, property, variable) \
    JNIEXPORT jstring JNICALL Java_com_quavolin_fusionupdater_data_remote_security_NativeSecurity_##name( \
            JNIEnv *env, jobject self) { \
        return setting(env, property, variable); \
    }

KEY(getColorOSEncryptionKey, "fusion.keys.coloros_encryption_key", "FUSION_KEYS_COLOROS_ENCRYPTION_KEY")
KEY(getFlymeEncryptionKey, "fusion.keys.flyme_encryption_key", "FUSION_KEYS_FLYME_ENCRYPTION_KEY")
KEY(getPrimarySpkiPin, "fusion.keys.primary_spki_pin", "FUSION_KEYS_PRIMARY_SPKI_PIN")
KEY(getBackupSpkiPin, "fusion.keys.backup_spki_pin", "FUSION_KEYS_BACKUP_SPKI_PIN")
KEY(getEmergencySpkiPin, "fusion.keys.emergency_spki_pin", "FUSION_KEYS_EMERGENCY_SPKI_PIN")
