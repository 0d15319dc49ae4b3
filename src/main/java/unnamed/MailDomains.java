package unnamed;

/** EmailDomains' check under the name the verification screen uses. */
public final class MailDomains {
    private MailDomains() {
    }

    public static boolean isMicrosoftMail(String email) {
        return EmailDomains.isBlockedDomain(email);
    }
}
