package unnamed;

import java.io.File;

import org.json.JSONObject;

/**
 * An OPEX patch staged for installing: the local copy of its ZIP, its name (from opex.cfg, or
 * "OPEX 补丁"), business and version, the SHA-256 of the file, its opex.cfg limits and the OS
 * version it was checked against. Two patches of one business cannot go in one batch (businessKey).
 */
public final class PatchEntry {
    public final File file;
    public final String name;
    public final String business;
    public final int version;
    public final String hash;
    public final JSONObject json;
    public final String osVersion;
    /** The business the system mounts the patch under; one per batch. */
    public final String businessKey;
    /** The name shown for the patch. */
    public final String displayName;

    public PatchEntry(File file, String name, String business, int version, String hash, JSONObject json, String osVersion) {
        this.file = file;
        this.name = name;
        this.business = business;
        this.version = version;
        this.hash = hash;
        this.json = json;
        this.osVersion = osVersion;
        this.businessKey = business;
        this.displayName = name == null || name.isEmpty() ? file.getName() : name;
    }

    @Override
    public String toString() {
        return "PatchEntry(name=" + name + ", business=" + business + ", version=" + version + ", hash=" + hash + ")";
    }
}
