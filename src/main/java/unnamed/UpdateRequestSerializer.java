package unnamed;

/**
 * Writes and reads two required string fields in fixed index order: current_version is 0 and
 * device_id is 1.
 */
public final class UpdateRequestSerializer implements ie1 {

    public static final UpdateRequestSerializer INSTANCE;
    private static final ga3 descriptor;

    static {
        UpdateRequestSerializer obj = new UpdateRequestSerializer();
        INSTANCE = obj;
        mr2 serialDescriptor = new mr2("com.example.fusionupdater.data.remote.api.UpdateRequest", obj, 2);
        serialDescriptor.m("current_version", false);
        serialDescriptor.m("device_id", false);
        descriptor = serialDescriptor;
    }

    /**
     * Reads fields until index -1. Bit 1 marks current_version as seen and bit 2 marks device_id,
     * and the mask goes to UpdateRequest. Any other index goes to e.g and returns null.
     */
    @Override
    public final Object b(ed0 decoder) {
        ga3 serialDescriptor = descriptor;
        n60 composite = decoder.e(serialDescriptor);
        String currentVersion = null;
        String deviceId = null;
        byte b = 0;
        int i = 1;
        while (i != 0) {
            int index = composite.m(serialDescriptor);
            if (index == -1) {
                i = 0;
            } else if (index != 0) {
                if (index != 1) {
                    e.g(index);
                    return null;
                }
                deviceId = composite.s(serialDescriptor, 1);
                b |= 2;
            } else {
                currentVersion = composite.s(serialDescriptor, 0);
                b = (byte) (b | 1);
            }
        }
        composite.c(serialDescriptor);
        return new UpdateRequest(b & 3, currentVersion, deviceId);
    }

    @Override
    public final ga3 e() {
        return descriptor;
    }

    @Override
    public final void d(lu0 encoder, Object obj) {
        UpdateRequest request = (UpdateRequest) obj;
        request.getClass();
        ga3 serialDescriptor = descriptor;
        o60 composite = encoder.e(serialDescriptor);
        composite.r(serialDescriptor, 0, request.currentVersion);
        composite.r(serialDescriptor, 1, request.deviceId);
        composite.c(serialDescriptor);
    }

    /**
     * One serializer per field, in index order.
     */
    @Override
    public final ht1[] c() {
        ht1 stringSerializer = bi3.b;
        return new ht1[]{stringSerializer, stringSerializer};
    }
}
