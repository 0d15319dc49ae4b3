package unnamed;

public final class FlymeEmailRequestSerializer implements ie1 {
    public static final FlymeEmailRequestSerializer INSTANCE = new FlymeEmailRequestSerializer();
    private static final ga3 descriptor;

    static {
        mr2 plugin = new mr2("com.quavolin.fusionupdater.data.remote.api.FlymeEmailRequest", INSTANCE, 1);
        plugin.m("email", false);
        descriptor = plugin;
    }

    @Override
    public final ht1[] c() {
        return new ht1[]{bi3.b};
    }

    @Override
    public final Object b(ed0 decoder) {
        ga3 json = descriptor;

        n60 compositeDecoder = decoder.e(json);
        int bits = 1;
        int seen = 0;
        String email = null;

        // Reads element indices until -1. Index 0 stores email and sets seen to 1; any other index
        // goes to e.g and null is returned.
        while (bits != 0) {
            int elementIndex = compositeDecoder.m(json);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    email = compositeDecoder.s(json, 0);
                    seen = 1;
                    continue;
                }
                e.g(elementIndex);
                return null;
            }
            bits = 0;
        }

        compositeDecoder.c(json);

        // seen stays 0 if email never appeared, and is passed on with the value.
        return new SettingsRequest(email, seen);
    }

    @Override
    public final void d(lu0 encoder, Object obj) {
        SettingsRequest email = (SettingsRequest) obj;
        email.getClass();

        ga3 json = descriptor;
        o60 structure = encoder.e(json);

        // Only email is written, as element 0.
        structure.r(json, 0, email.email);
        structure.c(json);
    }

    @Override
    public final ga3 e() {
        return descriptor;
    }
}
