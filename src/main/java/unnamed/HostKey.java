/*
 * Keys a host by its canonical hostname and resolved address. Equality, hashing and the string
 * form are all built from both fields.
 */
package unnamed;

import java.net.InetAddress;
import java.util.Objects;

public final class HostKey {
    public final String hostname;
    public final InetAddress address;

    public HostKey(String hostname, InetAddress address) {
        Objects.requireNonNull(address);
        this.address = address;
        // A hostname that canonicalizes to null is reported through Logger2.illegalArgument
        // instead of being stored.
        String hostname2 = HostNames.canonicalize(hostname);
        if (hostname2 != null) {
            this.hostname = hostname2;
        } else {
            Logger2.illegalArgument("unexpected hostname: ".concat(hostname));
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof HostKey)) {
            return false;
        }
        return ((HostKey) obj).hostname.equals(this.hostname) && StringUtils3.areEqual(((HostKey) obj).address, this.address);
    }

    public final int hashCode() {
        // The hash is 31 times the hostname hash plus the address hash, covering the same two
        // fields that equals compares.
        return this.address.hashCode() + (this.hostname.hashCode() * 31);
    }

    public final String toString() {
        // Prints the hostname, a slash, then the numeric address text.
        return new StringBuilder(this.hostname).append('/').append(this.address.getHostAddress()).toString();
    }
}
