package unnamed;

import java.lang.reflect.Method;

import javax.net.ssl.SSLSocket;

/**
 * Encrypted Client Hello configuration for a TLS socket. The platform API (android.net.ssl,
 * Android 17) is reached by reflection, so applyTo does nothing on older systems.
 */
public final class EchConfigList {
    public final byte[] bytes;

    private EchConfigList(byte[] bytes) {
        this.bytes = bytes;
    }

    public static EchConfigList fromBytes(byte[] bytes) throws InvalidEchDataException {
        if (bytes == null || bytes.length < 2) {
            throw new InvalidEchDataException("ECH config list too short");
        }
        int declared = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        if (declared != bytes.length - 2) {
            throw new InvalidEchDataException("ECH config list length mismatch");
        }
        return new EchConfigList(bytes.clone());
    }

    /** Sets this list on socket through android.net.ssl.SSLSockets when the platform has it. */
    public void applyTo(SSLSocket socket) {
        try {
            Class<?> platformList = Class.forName("android.net.ssl.EchConfigList");
            Object list = platformList.getMethod("fromBytes", byte[].class).invoke(null, (Object) bytes);
            Method set = Class.forName("android.net.ssl.SSLSockets").getMethod("setEchConfigList", SSLSocket.class, platformList);
            set.invoke(null, socket, list);
        } catch (ReflectiveOperationException | LinkageError e) {
            // The platform has no ECH support: the handshake goes ahead without it.
        }
    }
}
