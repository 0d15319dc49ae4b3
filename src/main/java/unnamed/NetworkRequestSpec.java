/*
 * Holds a network requirement as arrays of capability and transport ints, turns it into a platform
 * NetworkRequest, and round-trips it through bytes. toByteArray and fromByteArray share one
 * ByteBuffer layout (big-endian, ByteBuffer's default), and NONE is what null or too-short input
 * decodes to. equals and hashCode compare array contents, so a decoded copy equals the spec it
 * came from.
 */
package unnamed;

import android.net.NetworkRequest;

/**
 * A stored network request: the capabilities and transports it requires. Serialized as
 * capability count, capabilities, transport count, transports (ints).
 */
public final class NetworkRequestSpec {
    public static final NetworkRequestSpec NONE = new NetworkRequestSpec(new int[0], new int[0]);

    public final int[] capabilities;
    public final int[] transports;

    public NetworkRequestSpec(int[] capabilities, int[] transports) {
        this.capabilities = capabilities;
        this.transports = transports;
    }

    /** The platform request, or null when nothing is required. */
    public NetworkRequest toNetworkRequest() {
        // Two empty arrays mean no requirement, so no request object is built.
        if (capabilities.length == 0 && transports.length == 0) {
            return null;
        }
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            builder.addCapability(capability);
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return builder.build();
    }

    public byte[] toByteArray() {
        // The size is two count ints plus one int per value: 2 capabilities and 1 transport give 8
        // + 4 × 3 = 20 bytes.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(8 + 4 * (capabilities.length + transports.length));
        buffer.putInt(capabilities.length);
        for (int capability : capabilities) {
            buffer.putInt(capability);
        }
        buffer.putInt(transports.length);
        for (int transport : transports) {
            buffer.putInt(transport);
        }
        return buffer.array();
    }

    public static NetworkRequestSpec fromByteArray(byte[] bytes) {
        // Fewer than 8 bytes cannot hold both counts, so such input yields NONE; longer input
        // whose counts exceed the remaining bytes makes getInt throw BufferUnderflowException.
        if (bytes == null || bytes.length < 8) {
            return NONE;
        }
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(bytes);
        int[] capabilities = new int[buffer.getInt()];
        for (int i = 0; i < capabilities.length; i++) {
            capabilities[i] = buffer.getInt();
        }
        int[] transports = new int[buffer.getInt()];
        for (int i = 0; i < transports.length; i++) {
            transports[i] = buffer.getInt();
        }
        return new NetworkRequestSpec(capabilities, transports);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NetworkRequestSpec && java.util.Arrays.equals(((NetworkRequestSpec) other).capabilities, capabilities)
                && java.util.Arrays.equals(((NetworkRequestSpec) other).transports, transports);
    }

    @Override
    public int hashCode() {
        // Combines both arrays' content hashes, matching equals, so equal specs hash alike.
        return java.util.Arrays.hashCode(capabilities) * 31 + java.util.Arrays.hashCode(transports);
    }
}
