// Stand-in part of the app's servers (see LocalServer): the data the servers hold, built in code. Devices of
// two ColorOS series (Find X, Reno) and two Flyme series (Meizu 21, Meizu 20), a few full and incremental
// versions of each, the official push records made from them, one announcement, the app's own releases, and
// the firmware files (built by FirmwarePackage on first use).
package server;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Catalog {
    public static final String COLOROS = "coloros";
    public static final String FLYME = "flyme";

    /** A catalog device. id is the path segment of the version and download APIs. */
    public static final class Device {
        public final String platform;
        public final String id;
        public final String name;
        public final String model;
        public final String deviceName;
        public final String series;
        public final String prjNum;

        Device(String platform, String id, String name, String model, String deviceName, String series, String prjNum) {
            this.platform = platform;
            this.id = id;
            this.name = name;
            this.model = model;
            this.deviceName = deviceName;
            this.series = series;
            this.prjNum = prjNum;
        }
    }

    /** One full or incremental build of a device, with the file that carries it. */
    public static final class Version {
        public final Device device;
        public final boolean incremental;
        /** ColorOS: the OTA version; Flyme: the version id ("11.1.5.0-1205_stable"). */
        public final String otaVersion;
        /** ColorOS: the ROM version name; Flyme: the display version. */
        public final String romVersion;
        public final String osVersion;
        public final String androidVersion;
        public final String securityPatch;
        /** The build an incremental package applies to (null for full packages). */
        public final String sourceVersion;
        public final String channel;
        public final long publishedMillis;
        public final String changelog;

        Version(Device device, boolean incremental, String otaVersion, String romVersion, String osVersion,
                String androidVersion, String securityPatch, String sourceVersion, String channel,
                long publishedMillis, String changelog) {
            this.device = device;
            this.incremental = incremental;
            this.otaVersion = otaVersion;
            this.romVersion = romVersion;
            this.osVersion = osVersion;
            this.androidVersion = androidVersion;
            this.securityPatch = securityPatch;
            this.sourceVersion = sourceVersion;
            this.channel = channel;
            this.publishedMillis = publishedMillis;
            this.changelog = changelog;
        }

        public String kind() {
            return incremental ? "incremental" : "full";
        }

        /** The file name under https://files.example/firmware/{platform}/. */
        public String fileName() {
            String base = device.model + "_" + (incremental ? shortName(sourceVersion) + "_to_" : "") + shortName(otaVersion);
            return base.replaceAll("[^A-Za-z0-9._-]", "_") + "_" + kind() + ".zip";
        }

        /** A build name without the model prefix that ColorOS OTA versions carry. */
        private String shortName(String version) {
            return version.startsWith(device.model + "_") ? version.substring(device.model.length() + 1) : version;
        }

        public String id() {
            return device.platform + "-" + device.id + "-" + kind() + "-" + otaVersion;
        }

        public String publishedDate() {
            return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT).withZone(ZoneOffset.ofHours(8))
                    .format(Instant.ofEpochMilli(publishedMillis));
        }
    }

    /** An official push record (the "版本推送记录" list). */
    public static final class PushRecord {
        public final String id;
        public final Version version;

        PushRecord(String id, Version version) {
            this.id = id;
            this.version = version;
        }
    }

    /** A release of the app itself (version.json, version_history.json, app-updates). */
    public static final class AppRelease {
        public final int versionCode;
        public final String versionName;
        public final String changelog;
        public final String publishDate;
        public final byte[] apk;
        /** The SHA-256 (hex) published with the release (app-updates/{code}/resolve): the APK as it was uploaded. */
        public final String sha256;

        AppRelease(int versionCode, String versionName, String changelog, String publishDate) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.changelog = changelog;
            this.publishDate = publishDate;
            // Stand-in APK bytes: a ZIP-like file that the app only checks by size and SHA-256.
            this.apk = ("PK\u0003\u0004 FusionUpdater " + versionName + " (" + versionCode + ")\n")
                    .getBytes(StandardCharsets.UTF_8);
            this.sha256 = FirmwarePackage.hex(FirmwarePackage.sha256(apk));
        }
    }

    public final List<Device> devices = new ArrayList<>();
    public final List<Version> versions = new ArrayList<>();
    public final Map<String, List<PushRecord>> pushRecords = new LinkedHashMap<>();
    public final Map<String, Object> announcement;
    public final List<AppRelease> appReleases = new ArrayList<>();
    private final Map<String, FirmwarePackage> files = new ConcurrentHashMap<>();

    public Catalog() {
        long day = 86_400_000L;
        long base = 1_730_419_200_000L; // 2024-11-01 00:00 UTC

        // ColorOS: two series, two devices each, three full builds and three incremental ones.
        String[][] colorDevices = {
            {"PKB110", "OPPO Find X8", "Find X", "24811"},
            {"PKC110", "OPPO Find X8 Pro", "Find X", "24821"},
            {"PKG110", "OPPO Reno13", "Reno", "24701"},
            {"PKH110", "OPPO Reno13 Pro", "Reno", "24711"},
        };
        String[][] colorBuilds = {
            // ota suffix, rom version, ColorOS version, Android, patch, day offset
            {"11.F.10_1100_202411150000", "15.0.0.300(CN01)", "ColorOS 15.0", "15", "2024-11-01", "14"},
            {"11.F.13_1130_202412200000", "15.0.0.500(CN01)", "ColorOS 15.0", "15", "2024-12-01", "49"},
            {"11.F.16_1160_202502100000", "15.0.1.600(CN01)", "ColorOS 15.0.1", "15", "2025-02-01", "101"},
        };
        for (String[] d : colorDevices) {
            Device device = new Device(COLOROS, d[0], d[1], d[0], d[0], d[2], d[3]);
            devices.add(device);
            List<Version> full = new ArrayList<>();
            for (String[] b : colorBuilds) {
                String ota = d[0] + "_" + b[0];
                full.add(new Version(device, false, ota, d[0] + "_" + b[1], b[2], b[3], b[4], null, "stable",
                        base + Long.parseLong(b[5]) * day, colorChangelog(b[2], b[1])));
            }
            versions.addAll(full);
            int[][] pairs = {{0, 1}, {1, 2}, {0, 2}};
            for (int[] p : pairs) {
                Version from = full.get(p[0]);
                Version to = full.get(p[1]);
                versions.add(new Version(device, true, to.otaVersion, to.romVersion, to.osVersion, to.androidVersion,
                        to.securityPatch, from.otaVersion, "stable", to.publishedMillis + 3_600_000L * (p[0] + 1),
                        to.changelog));
            }
        }

        // Flyme: two series, a stable and a daily channel.
        String[][] flymeDevices = {
            {"meizu21", "魅族 21", "M2391", "Meizu 21"},
            {"meizu20", "魅族 20", "M2291", "Meizu 20"},
        };
        String[][] flymeBuilds = {
            // version id, display version, Flyme version, Android, patch, day offset
            {"11.1.2.0-1012_stable", "Flyme 11.1.2.0A", "Flyme 11.1", "14", "2024-10-01", "5"},
            {"11.1.5.0-1205_stable", "Flyme 11.1.5.0A", "Flyme 11.1", "14", "2024-12-01", "40"},
            {"12.0.0.1-1315_daily", "Flyme 12.0.0.1 Daily", "Flyme 12.0", "15", "2025-01-01", "75"},
            {"12.0.0.2-1320_daily", "Flyme 12.0.0.2 Daily", "Flyme 12.0", "15", "2025-01-15", "90"},
        };
        for (String[] d : flymeDevices) {
            Device device = new Device(FLYME, d[0], d[1], d[2], d[0], d[3], "");
            devices.add(device);
            Version previous = null;
            for (String[] b : flymeBuilds) {
                String ota = b[0];
                String channel = ota.endsWith("_daily") ? "daily" : "stable";
                Version full = new Version(device, false, ota, b[1], b[2], b[3], b[4], null, channel,
                        base + Long.parseLong(b[5]) * day, "- " + b[1] + " 系统更新\n- 修复已知问题，提升系统稳定性");
                versions.add(full);
                if (previous != null && previous.channel.equals(channel)) {
                    versions.add(new Version(device, true, ota, b[1], b[2], b[3], b[4], previous.otaVersion, channel,
                            full.publishedMillis + 3_600_000L, full.changelog));
                }
                previous = full;
            }
        }

        // Push records: every build, newest first.
        for (String platform : new String[] {COLOROS, FLYME}) {
            List<Version> ofPlatform = new ArrayList<>();
            for (Version v : versions) {
                if (v.device.platform.equals(platform)) {
                    ofPlatform.add(v);
                }
            }
            ofPlatform.sort(Comparator.comparingLong((Version v) -> v.publishedMillis).reversed()
                    .thenComparing(v -> v.device.id));
            List<PushRecord> records = new ArrayList<>();
            for (Version v : ofPlatform) {
                records.add(new PushRecord(platform + "-push-" + (records.size() + 1), v));
            }
            pushRecords.put(platform, Collections.unmodifiableList(records));
        }

        announcement = Json.obj(
                "id", "2025-02-announcement",
                "title", "服务公告",
                "content", "版本数据已更新至 2025 年 2 月。邮件订阅功能正常，新版本发布后将通过邮件通知。",
                "published_at", "2025-02-10T08:00:00+08:00",
                "updated_at", "2025-02-11T09:30:00+08:00");

        appReleases.add(new AppRelease(235, "2.3.5", "- 修复下载任务在切换网络后无法恢复的问题", "2025-01-05"));
        appReleases.add(new AppRelease(236, "2.3.6", "- 新增分区文件下载\n- 优化版本推送记录搜索", "2025-01-20"));
        appReleases.add(new AppRelease(237, "2.3.7", "- 新增 OPEX 补丁安装\n- 修复若干问题", "2025-02-15"));
    }

    private static String colorChangelog(String osVersion, String build) {
        return "<div class=\"con\">\n<dl>\n<dt>系统</dt>\n<dd>" + osVersion + " " + build
                + " 版本更新<br>优化系统稳定性与流畅度</dd>\n<dt>安全</dt>\n<dd>更新 Android 安全补丁</dd>\n</dl>\n</div>\n"
                + "<div class=\"more\">\n<div>更多内容</div>\n<a href=\"https://updates.example\">社区讨论</a>\n</div>\n";
    }

    public List<Device> devices(String platform) {
        List<Device> out = new ArrayList<>();
        for (Device d : devices) {
            if (d.platform.equals(platform)) {
                out.add(d);
            }
        }
        return out;
    }

    /** A device of platform by its id, its model or its codename. */
    public Device device(String platform, String key) {
        for (Device d : devices) {
            if (d.platform.equals(platform) && (d.id.equals(key) || d.model.equals(key) || d.deviceName.equals(key))) {
                return d;
            }
        }
        return null;
    }

    /** The builds of a device, newest first; channel null means every channel. */
    public List<Version> versions(Device device, boolean incremental, String channel) {
        List<Version> out = new ArrayList<>();
        for (Version v : versions) {
            if (v.device == device && v.incremental == incremental && (channel == null || channel.equals(v.channel))) {
                out.add(v);
            }
        }
        out.sort(Comparator.comparingLong((Version v) -> v.publishedMillis).reversed());
        return out;
    }

    public Version version(Device device, String otaVersion, boolean incremental) {
        for (Version v : versions(device, incremental, null)) {
            if (v.otaVersion.equals(otaVersion)) {
                return v;
            }
        }
        return null;
    }

    /** The version a file name under files.example belongs to. */
    public Version versionForFile(String platform, String fileName) {
        for (Version v : versions) {
            if (v.device.platform.equals(platform) && v.fileName().equals(fileName)) {
                return v;
            }
        }
        return null;
    }

    /** The package file of a version, built on first use. */
    public FirmwarePackage file(Version v) {
        return files.computeIfAbsent(v.id(), key -> v.incremental ? FirmwarePackage.incremental(key) : FirmwarePackage.full(key));
    }

    public AppRelease latestRelease() {
        return appReleases.get(appReleases.size() - 1);
    }

    public AppRelease release(int versionCode) {
        for (AppRelease release : appReleases) {
            if (release.versionCode == versionCode) {
                return release;
            }
        }
        return null;
    }
}
