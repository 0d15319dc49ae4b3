package unnamed;

/** EmailDomains' check under the name the subscription screen uses. */
public final class EmailProviders {
    private EmailProviders() {
    }

    public static boolean isMicrosoftAddress(String email) {
        return EmailDomains.isBlockedDomain(email);
    }
}
