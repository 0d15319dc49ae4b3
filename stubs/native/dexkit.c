/*
 * Stand-in for DexKit's native library "dexkit" (libdexkit.so), which OpexPatchInstaller loads with
 * System.loadLibrary("dexkit") before it creates a DexKitBridge. The stand-in DexKit does its search in
 * Java (stubs/org/luckypray/dexkit/DexKitBridge.java), so this library only has to load.
 *
 * Built with gcc into target/native/libdexkit.so, as stubs/native/keys.c is.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
