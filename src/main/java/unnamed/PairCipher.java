package unnamed;

/** The result of ComposeUtils.encryptString: Base64 ciphertext, key and IV. */
public final class PairCipher {
    public final String ciphertext;
    public final String key;
    public final String iv;

    public PairCipher(String ciphertext, String key, String iv) {
        this.ciphertext = ciphertext;
        this.key = key;
        this.iv = iv;
    }
}
