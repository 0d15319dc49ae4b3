package unnamed;

import java.util.Locale;

/**
 * Mail providers whose servers often drop the app's notification mails: Microsoft's Outlook,
 * Hotmail, Live and MSN addresses in any of their country domains (outlook.com, hotmail.co.uk,
 * live.cn ...). The screens warn about them and ask for another address.
 */
public final class EmailDomains {
    private static final String[] MICROSOFT_DOMAINS = {"outlook", "hotmail", "live", "msn"};

    private EmailDomains() {
    }

    /** Whether the address (or a bare domain) belongs to a Microsoft mail service. */
    public static boolean isBlockedDomain(String email) {
        if (email == null) {
            return false;
        }
        String domain = email.trim().toLowerCase(Locale.ROOT);
        int at = domain.lastIndexOf('@');
        if (at >= 0) {
            domain = domain.substring(at + 1);
        }
        int dot = domain.indexOf('.');
        if (dot <= 0) {
            return false;
        }
        String provider = domain.substring(0, dot);
        for (String name : MICROSOFT_DOMAINS) {
            if (name.equals(provider)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBlocked(String email) {
        return isBlockedDomain(email);
    }
}
