// Stand-in part of the app's servers (see LocalServer): the firmware files of files.example. It builds small OTA
// packages itself: a ZIP whose stored payload.bin is an A/B update payload ("CrAU", version 2, a protobuf
// DeltaArchiveManifest with partitions, REPLACE / REPLACE_BZ / REPLACE_XZ / ZERO operations and their SHA-256).
package server;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;

public final class FirmwarePackage {
    public static final int BLOCK_SIZE = 4096;

    /** InstallOperation.Type values of update_metadata.proto. */
    public static final int REPLACE = 0;
    public static final int REPLACE_BZ = 1;
    public static final int SOURCE_COPY = 4;
    public static final int ZERO = 6;
    public static final int REPLACE_XZ = 8;

    /** One partition of a built package: its name, its image and its SHA-256 (hex). */
    public static final class Partition {
        public final String name;
        public final byte[] image;
        public final String sha256;

        Partition(String name, byte[] image) {
            this.name = name;
            this.image = image;
            this.sha256 = hex(sha256(image));
        }
    }

    /** A built package: the ZIP bytes and the partitions its payload writes. */
    public final byte[] zip;
    public final List<Partition> partitions;
    public final byte[] payload;

    private FirmwarePackage(byte[] zip, byte[] payload, List<Partition> partitions) {
        this.zip = zip;
        this.payload = payload;
        this.partitions = partitions;
    }

    /**
     * A full package: three partitions (boot 8 blocks, dtbo 4 blocks, vbmeta 2 blocks) whose images are
     * derived from seed, written with REPLACE, REPLACE_BZ, REPLACE_XZ and ZERO operations.
     */
    public static FirmwarePackage full(String seed) {
        byte[] boot = pseudoRandom(seed + "/boot", 8 * BLOCK_SIZE);
        byte[] dtbo = pseudoRandom(seed + "/dtbo", 4 * BLOCK_SIZE);
        byte[] vbmeta = new byte[2 * BLOCK_SIZE];
        // Block 1 of vbmeta stays zero, so a ZERO operation writes it.
        System.arraycopy(pseudoRandom(seed + "/vbmeta", BLOCK_SIZE), 0, vbmeta, 0, BLOCK_SIZE);

        PayloadWriter writer = new PayloadWriter(0);
        writer.partition(new Partition("boot", boot),
                op(REPLACE, boot, 0, 2), op(REPLACE_BZ, boot, 2, 2), op(REPLACE_XZ, boot, 4, 4));
        writer.partition(new Partition("dtbo", dtbo), op(REPLACE_XZ, dtbo, 0, 4));
        writer.partition(new Partition("vbmeta", vbmeta), op(REPLACE, vbmeta, 0, 1), op(ZERO, vbmeta, 1, 1));
        return writer.finish(seed);
    }

    /**
     * An incremental package: one partition written by SOURCE_COPY from the installed build, so it is not a
     * full update and its partitions can't be downloaded on their own.
     */
    public static FirmwarePackage incremental(String seed) {
        byte[] boot = pseudoRandom(seed + "/boot", 4 * BLOCK_SIZE);
        PayloadWriter writer = new PayloadWriter(8);
        writer.partition(new Partition("boot", boot), op(SOURCE_COPY, boot, 0, 4));
        return writer.finish(seed);
    }

    // ---- payload ----

    /** One operation: its type, the destination blocks and the bytes it stores in the payload (may be empty). */
    static final class Operation {
        final int type;
        final long startBlock;
        final long numBlocks;
        final byte[] data;

        Operation(int type, long startBlock, long numBlocks, byte[] data) {
            this.type = type;
            this.startBlock = startBlock;
            this.numBlocks = numBlocks;
            this.data = data;
        }
    }

    static Operation op(int type, byte[] image, int startBlock, int numBlocks) {
        byte[] blocks = Arrays.copyOfRange(image, startBlock * BLOCK_SIZE, (startBlock + numBlocks) * BLOCK_SIZE);
        byte[] data;
        switch (type) {
            case REPLACE: data = blocks; break;
            case REPLACE_BZ: data = bzip2(blocks); break;
            case REPLACE_XZ: data = xz(blocks); break;
            default: data = new byte[0];
        }
        return new Operation(type, startBlock, numBlocks, data);
    }

    /** bzip2 stream of the data (commons-compress's encoder). */
    static byte[] bzip2(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (BZip2CompressorOutputStream bzip2 = new BZip2CompressorOutputStream(out)) {
            bzip2.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** xz stream of the data (the xz library's encoder). */
    static byte[] xz(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XZOutputStream xz = new XZOutputStream(out, new LZMA2Options())) {
            xz.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Writes the manifest and the data blobs as operations are added, then the payload and the ZIP. */
    static final class PayloadWriter {
        final Proto manifest = new Proto();
        final ByteArrayOutputStream blobs = new ByteArrayOutputStream();
        final List<Partition> partitions = new ArrayList<>();

        PayloadWriter(int minorVersion) {
            manifest.varint(3, BLOCK_SIZE);
            manifest.varint(12, minorVersion);
        }

        void partition(Partition partition, Operation... operations) {
            Proto update = new Proto();
            update.bytes(1, partition.name.getBytes(StandardCharsets.UTF_8));
            for (Operation operation : operations) {
                Proto install = new Proto();
                install.varint(1, operation.type);
                if (operation.data.length > 0) {
                    install.varint(2, blobs.size());
                    install.varint(3, operation.data.length);
                }
                Proto extent = new Proto();
                extent.varint(1, operation.startBlock);
                extent.varint(2, operation.numBlocks);
                if (operation.type == SOURCE_COPY) {
                    // src_extents: the same blocks of the installed partition.
                    install.bytes(4, extent.toByteArray());
                }
                install.bytes(6, extent.toByteArray());
                if (operation.data.length > 0) {
                    install.bytes(8, sha256(operation.data));
                    blobs.writeBytes(operation.data);
                }
                update.bytes(8, install.toByteArray());
            }
            Proto info = new Proto();
            info.varint(1, partition.image.length);
            info.bytes(2, sha256(partition.image));
            update.bytes(7, info.toByteArray());
            manifest.bytes(13, update.toByteArray());
            partitions.add(partition);
        }

        FirmwarePackage finish(String seed) {
            byte[] manifestBytes = manifest.toByteArray();
            ByteArrayOutputStream payload = new ByteArrayOutputStream();
            ByteBuffer header = ByteBuffer.allocate(24);
            header.put("CrAU".getBytes(StandardCharsets.US_ASCII));
            header.putLong(2L);
            header.putLong(manifestBytes.length);
            // No metadata signature.
            header.putInt(0);
            payload.writeBytes(header.array());
            payload.writeBytes(manifestBytes);
            int metadataSize = payload.size();
            byte[] metadata = payload.toByteArray();
            payload.writeBytes(blobs.toByteArray());
            byte[] payloadBytes = payload.toByteArray();

            Base64.Encoder base64 = Base64.getEncoder();
            String properties = "FILE_HASH=" + base64.encodeToString(sha256(payloadBytes)) + "\n"
                    + "FILE_SIZE=" + payloadBytes.length + "\n"
                    + "METADATA_HASH=" + base64.encodeToString(sha256(metadata)) + "\n"
                    + "METADATA_SIZE=" + metadataSize + "\n";
            String otaMetadata = "ota-type=AB\npre-build=\npost-build=" + seed + "\n";
            try {
                ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
                    stored(zip, "META-INF/com/android/metadata", otaMetadata.getBytes(StandardCharsets.UTF_8));
                    stored(zip, "payload.bin", payloadBytes);
                    stored(zip, "payload_properties.txt", properties.getBytes(StandardCharsets.UTF_8));
                }
                return new FirmwarePackage(zipBytes.toByteArray(), payloadBytes, partitions);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** ZIP entries are stored (method 0), as OTA packages store payload.bin. */
        private static void stored(ZipOutputStream zip, String name, byte[] data) throws IOException {
            ZipEntry entry = new ZipEntry(name);
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(data.length);
            entry.setCompressedSize(data.length);
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setCrc(crc.getValue());
            entry.setTime(1735689600000L);
            zip.putNextEntry(entry);
            zip.write(data);
            zip.closeEntry();
        }
    }

    /** Protobuf wire format writer (protobuf's CodedOutputStream): varint and length-delimited fields. */
    static final class Proto {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private final CodedOutputStream coded = CodedOutputStream.newInstance(out);

        void varint(int field, long value) {
            try {
                coded.writeUInt64(field, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        void bytes(int field, byte[] value) {
            try {
                coded.writeByteArray(field, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        byte[] toByteArray() {
            try {
                coded.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        }
    }

    // ---- helpers ----

    /** Deterministic bytes for a name: SHA-256 in counter mode. */
    static byte[] pseudoRandom(String name, int length) {
        byte[] out = new byte[length];
        byte[] key = name.getBytes(StandardCharsets.UTF_8);
        int filled = 0;
        for (int counter = 0; filled < length; counter++) {
            MessageDigest digest = digest("SHA-256");
            digest.update(key);
            digest.update(ByteBuffer.allocate(4).putInt(counter).array());
            byte[] block = digest.digest();
            int n = Math.min(block.length, length - filled);
            System.arraycopy(block, 0, out, filled, n);
            filled += n;
        }
        return out;
    }

    public static byte[] sha256(byte[] data) {
        return digest("SHA-256").digest(data);
    }

    public static byte[] md5(byte[] data) {
        return digest("MD5").digest(data);
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    private static MessageDigest digest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
