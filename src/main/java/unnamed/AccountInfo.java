package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Answer of premium/status for an email: whether the account is premium and what it may do
 * (download packages, copy version links, subscribe to all models, query OPEX patches), and its
 * tier name. {"email", "is_premium", "can_download", "can_copy_link", "can_subscribe_all",
 * "can_query_opex", "tier"}; every flag defaults to false, so an account the server does not know
 * may do nothing.
 */
public final class AccountInfo {
    public static final Holder Companion = new Holder();
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.quavolin.fusionupdater.data.remote.api.PremiumStatus",
            new String[]{"email", "is_premium", "can_download", "can_copy_link", "can_subscribe_all", "can_query_opex", "tier"},
            new KSerializer[]{ModelSerializer.string(), ModelSerializer.bool(), ModelSerializer.bool(), ModelSerializer.bool(),
                    ModelSerializer.bool(), ModelSerializer.bool(), ModelSerializer.string()},
            new boolean[]{true, true, true, true, true, true, true}) {
        @Override
        protected Object[] defaults() {
            return new Object[]{"", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, "free"};
        }

        @Override
        protected Object create(Object[] v) {
            return new AccountInfo((String) v[0], (Boolean) v[1], (Boolean) v[2], (Boolean) v[3], (Boolean) v[4], (Boolean) v[5], (String) v[6]);
        }

        @Override
        protected Object[] values(Object model) {
            AccountInfo a = (AccountInfo) model;
            return new Object[]{a.email, a.premium, a.canDownload, a.canCopyLink, a.canSubscribeAll, a.canQueryOpex, a.tier};
        }
    };

    public final String email;
    public final boolean premium;
    public final boolean canDownload;
    public final boolean canCopyLink;
    public final boolean canSubscribeAll;
    public final boolean canQueryOpex;
    public final String tier;

    public AccountInfo(String email, boolean premium, boolean canDownload, boolean canCopyLink, boolean canSubscribeAll, boolean canQueryOpex, String tier) {
        this.email = email != null ? email : "";
        this.premium = premium;
        this.canDownload = canDownload;
        this.canCopyLink = canCopyLink;
        this.canSubscribeAll = canSubscribeAll;
        this.canQueryOpex = canQueryOpex;
        this.tier = tier != null ? tier : "free";
    }

    @Override
    public String toString() {
        return "AccountInfo(email=" + email + ", premium=" + premium + ", canDownload=" + canDownload + ", canCopyLink=" + canCopyLink
                + ", canSubscribeAll=" + canSubscribeAll + ", canQueryOpex=" + canQueryOpex + ", tier=" + tier + ")";
    }

    public static final class Holder {
        public final EntitySerializer serializer() {
            return SERIALIZER;
        }
    }
}
