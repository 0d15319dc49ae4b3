// Stand-in part of the app's servers (see LocalServer): the accounts the API holds per platform (coloros,
// flyme): e-mail verification codes (with an outbox that stands in for the mail server), sessions with refresh
// tokens, model subscriptions and notification settings, premium status and download tokens. An account is a
// normal one: no premium, no download permission, at most 3 subscribed models, no subscribe-all. Its premium
// flag is left for a test to set.
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class Accounts {
    public static final int MAX_SUBSCRIPTIONS = 3;
    public static final long CODE_TTL_MS = 10 * 60_000L;
    public static final long SESSION_TTL_S = 3600L;
    public static final long REFRESH_TTL_S = 30L * 86400L;

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** A failed request: the HTTP status and the "detail" text the app shows. */
    public static final class Refusal extends RuntimeException {
        public final int status;

        public Refusal(int status, String detail) {
            super(detail);
            this.status = status;
        }
    }

    /** A mail the server sent (the verification codes). */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String body;
        public final String code;

        Mail(String to, String subject, String body, String code) {
            this.to = to;
            this.subject = subject;
            this.body = body;
            this.code = code;
        }
    }

    public static final class Account {
        public final String platform;
        public String email;
        /** Premium: download tokens, link copy, subscribe-all and OPEX queries; false unless a test sets it. */
        public boolean premium;
        public boolean notifications = true;
        public final Set<String> subscriptions = new LinkedHashSet<>();

        Account(String platform, String email) {
            this.platform = platform;
            this.email = email;
        }
    }

    public static final class Session {
        public final String platform;
        public final String sessionId;
        public final String token;
        public final String refreshToken;
        public String email;
        public final long expiresAt;
        public final long refreshExpiresAt;

        Session(String platform, String sessionId, String token, String refreshToken, String email, long now) {
            this.platform = platform;
            this.sessionId = sessionId;
            this.token = token;
            this.refreshToken = refreshToken;
            this.email = email;
            this.expiresAt = now + SESSION_TTL_S * 1000L;
            this.refreshExpiresAt = now + REFRESH_TTL_S * 1000L;
        }

        /** The UserSessionResponse JSON (token, expires_in, refresh_token, refresh_expires_in, email, session_id). */
        public Map<String, Object> toJson() {
            return Json.obj("token", token, "expires_in", SESSION_TTL_S, "refresh_token", refreshToken,
                    "refresh_expires_in", REFRESH_TTL_S, "email", email, "session_id", sessionId);
        }
    }

    /** A download token: the account, device, build and package type it was issued for. */
    public static final class DownloadToken {
        public final String token;
        public final String email;
        public final String device;
        public final String version;
        public final String packageType;
        public final String fingerprint;
        public final long expiresAt;

        DownloadToken(String token, String email, String device, String version, String packageType, String fingerprint, long expiresAt) {
            this.token = token;
            this.email = email;
            this.device = device;
            this.version = version;
            this.packageType = packageType;
            this.fingerprint = fingerprint;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Code {
        final String code;
        final String type;
        final long expiresAt;

        Code(String code, String type, long expiresAt) {
            this.code = code;
            this.type = type;
            this.expiresAt = expiresAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Code> codes = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByToken = new LinkedHashMap<>();
    private final Map<String, DownloadToken> downloadTokens = new LinkedHashMap<>();
    private final List<Mail> outbox = new ArrayList<>();

    private static String key(String platform, String email) {
        return platform + "|" + email;
    }

    public static String normalize(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static void requireEmail(String email) {
        if (email.isEmpty() || !EMAIL.matcher(email).matches()) {
            throw new Refusal(422, "邮箱格式不正确");
        }
    }

    private String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return FirmwarePackage.hex(b);
    }

    // ---- verification codes ----

    /** Sends a 6-digit code of the given type ("email_verify", "change_email", "unsubscribe_all") to email. */
    public synchronized Mail sendCode(String platform, String email, String type) {
        email = normalize(email);
        requireEmail(email);
        if (type == null || type.isBlank()) {
            type = "email_verify";
        }
        if ("unsubscribe_all".equals(type) && !accounts.containsKey(key(platform, email))) {
            throw new Refusal(404, "该邮箱没有任何订阅");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key(platform, email), new Code(code, type, System.currentTimeMillis() + CODE_TTL_MS));
        String body = "您的验证码是 " + code + "，10 分钟内有效。";
        Mail mail = new Mail(email, "FusionUpdater 验证码", body, code);
        outbox.add(mail);
        return mail;
    }

    /** Consumes the code last sent to email if it matches and is of one of the given types. */
    private void useCode(String platform, String email, String code, String... types) {
        Code sent = codes.get(key(platform, email));
        boolean typeOk = false;
        if (sent != null) {
            for (String type : types) {
                typeOk |= type.equals(sent.type);
            }
        }
        if (sent == null || !typeOk || sent.expiresAt < System.currentTimeMillis() || code == null
                || !sent.code.equals(code.trim())) {
            throw new Refusal(400, "验证码错误或已过期");
        }
        codes.remove(key(platform, email));
    }

    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The newest code mailed to email, or null. */
    public synchronized String lastCode(String email) {
        email = normalize(email);
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to.equals(email)) {
                return outbox.get(i).code;
            }
        }
        return null;
    }

    // ---- sessions ----

    /** validate-email: checks the code, creates the account if new and opens a session. */
    public synchronized Session login(String platform, String email, String code) {
        email = normalize(email);
        requireEmail(email);
        useCode(platform, email, code, "email_verify");
        final String verified = email;
        accounts.computeIfAbsent(key(platform, email), k -> new Account(platform, verified));
        return openSession(platform, email);
    }

    private Session openSession(String platform, String email) {
        Session session = new Session(platform, randomToken(8), randomToken(24), randomToken(24), email, System.currentTimeMillis());
        sessionsByToken.put(session.token, session);
        return session;
    }

    /** The session of a token; null when unknown or expired. */
    public synchronized Session session(String platform, String token) {
        Session session = token == null ? null : sessionsByToken.get(token.trim());
        if (session == null || !session.platform.equals(platform) || session.expiresAt <= System.currentTimeMillis()) {
            return null;
        }
        return session;
    }

    /** auth/refresh: trades a live refresh token for new tokens of the same session (the old tokens end). */
    public synchronized Session refresh(String platform, String refreshToken) {
        long now = System.currentTimeMillis();
        for (Session s : new ArrayList<>(sessionsByToken.values())) {
            if (s.platform.equals(platform) && s.refreshToken.equals(refreshToken) && s.refreshExpiresAt > now) {
                sessionsByToken.remove(s.token);
                Session renewed = new Session(platform, s.sessionId, randomToken(24), randomToken(24), s.email, now);
                sessionsByToken.put(renewed.token, renewed);
                return renewed;
            }
        }
        throw new Refusal(401, "刷新令牌无效或已过期");
    }

    /** auth/logout: ends the session with this session id (or token). */
    public synchronized boolean logout(String sessionId) {
        return sessionsByToken.values().removeIf(s -> s.sessionId.equals(sessionId) || s.token.equals(sessionId));
    }

    /** change-email: the code was mailed to the new address; the account, its sessions and subscriptions move. */
    public synchronized Session changeEmail(String platform, String oldEmail, String newEmail, String code) {
        oldEmail = normalize(oldEmail);
        newEmail = normalize(newEmail);
        requireEmail(newEmail);
        Account account = accounts.get(key(platform, oldEmail));
        if (account == null) {
            throw new Refusal(404, "原邮箱未验证");
        }
        if (!oldEmail.equals(newEmail) && accounts.containsKey(key(platform, newEmail))) {
            throw new Refusal(409, "新邮箱已被使用");
        }
        useCode(platform, newEmail, code, "change_email", "email_verify");
        accounts.remove(key(platform, oldEmail));
        account.email = newEmail;
        accounts.put(key(platform, newEmail), account);
        final String from = oldEmail;
        sessionsByToken.values().removeIf(s -> s.platform.equals(platform) && s.email.equals(from));
        return openSession(platform, newEmail);
    }

    public synchronized Account account(String platform, String email) {
        return accounts.get(key(platform, normalize(email)));
    }

    // ---- subscriptions ----

    public synchronized Account subscribe(String platform, String email, List<String> devices, Boolean notifications) {
        Account account = requireAccount(platform, email);
        Set<String> next = new LinkedHashSet<>(account.subscriptions);
        next.addAll(devices);
        if (!account.premium && next.size() > MAX_SUBSCRIPTIONS) {
            throw new Refusal(403, "普通用户最多只能订阅 " + MAX_SUBSCRIPTIONS + " 个机型");
        }
        account.subscriptions.clear();
        account.subscriptions.addAll(next);
        if (notifications != null) {
            account.notifications = notifications;
        }
        return account;
    }

    public synchronized Account unsubscribe(String platform, String email, String device) {
        Account account = requireAccount(platform, email);
        if (!account.subscriptions.remove(device)) {
            throw new Refusal(404, "未订阅该机型");
        }
        return account;
    }

    public synchronized Account unsubscribeAllDevices(String platform, String email) {
        Account account = requireAccount(platform, email);
        account.subscriptions.clear();
        return account;
    }

    /** subscribe-all is for internal accounts only; a normal account is refused. */
    public synchronized Account subscribeAll(String platform, String email, List<String> allDevices) {
        Account account = requireAccount(platform, email);
        if (!account.premium) {
            throw new Refusal(403, "订阅全部机型仅对内部用户开放");
        }
        account.subscriptions.addAll(allDevices);
        return account;
    }

    public synchronized Account notificationSettings(String platform, String email, boolean enabled) {
        Account account = requireAccount(platform, email);
        account.notifications = enabled;
        return account;
    }

    /** unsubscribe-all ("清除订阅通知"): checked by a code of type unsubscribe_all; ends the account's sessions. */
    public synchronized void clearAll(String platform, String email, String code) {
        email = normalize(email);
        Account account = accounts.get(key(platform, email));
        if (account == null) {
            throw new Refusal(404, "该邮箱没有任何订阅");
        }
        useCode(platform, email, code, "unsubscribe_all");
        account.subscriptions.clear();
        account.notifications = false;
        final String gone = email;
        sessionsByToken.values().removeIf(s -> s.platform.equals(platform) && s.email.equals(gone));
    }

    private Account requireAccount(String platform, String email) {
        Account account = accounts.get(key(platform, normalize(email)));
        if (account == null) {
            throw new Refusal(401, "邮箱未验证，请先验证邮箱");
        }
        return account;
    }

    // ---- premium and download tokens ----

    /** premium/download-token: only a premium account gets a token; a normal one is refused. */
    public synchronized DownloadToken issueDownloadToken(String platform, String email, String device, String version,
            String packageType, String fingerprint) {
        Account account = requireAccount(platform, email);
        if (!account.premium) {
            throw new Refusal(403, "当前邮箱无下载权限");
        }
        DownloadToken token = new DownloadToken(randomToken(24), account.email, device, version,
                packageType == null ? "full" : packageType, fingerprint, System.currentTimeMillis() + 600_000L);
        downloadTokens.put(token.token, token);
        return token;
    }

    /** The token if it is live and was issued for this device, build and client fingerprint. */
    public synchronized DownloadToken checkDownloadToken(String token, String device, String version, String fingerprint) {
        DownloadToken t = token == null ? null : downloadTokens.get(token);
        if (t == null || t.expiresAt <= System.currentTimeMillis() || !t.device.equals(device)
                || !t.version.equals(version) || (t.fingerprint != null && !t.fingerprint.equals(fingerprint))) {
            throw new Refusal(403, "下载令牌无效或已过期");
        }
        return t;
    }
}
