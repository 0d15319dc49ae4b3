/*
 * Starts a firmware zip download when get() runs, in one of two roles set by the constructor used.
 * With a FirmwareViewModel, get() works out the current version and the file name itself. With an
 * UpdateViewModel, it hands off to downloadThroughUpdateViewModel. In both roles, mode 0 starts
 * the incremental download and any other value the full one.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ZipUpdateTask implements QueryFactory {
    public final byte mode;
    public final String packageName;
    public final VersionInfo versionInfo;
    public final DeviceInfo source;
    public final String downloadUrl;
    public final FirmwareViewModel downloader;
    public final State versionSupplier;

    // ==================== 构造器 ====================

    public ZipUpdateTask(String packageName, VersionInfo versionInfo, DeviceInfo source, String resolvedUrl, FirmwareViewModel downloader, State versionSupplier, byte mode) {
        this.mode = mode;
        this.packageName = packageName;
        this.versionInfo = versionInfo;
        this.source = source;
        this.downloadUrl = resolvedUrl;
        this.downloader = downloader;
        this.versionSupplier = versionSupplier;
        // These fields stay null in this role, which sends get() into the mode switch.
        this.device = null;
        this.updateViewModel = null;
    }

    /** The ColorOS row's role (IncrementalPackageContent long click): the same download through the UpdateViewModel. */
    public final ChannelSetting device;
    public final UpdateViewModel updateViewModel;

    public ZipUpdateTask(ChannelSetting device, String packageName, UpdateViewModel viewModel, String packageTag,
            State md5, byte mode) {
        this.mode = mode;
        this.packageName = packageName;
        this.versionInfo = null;
        this.source = null;
        this.downloadUrl = packageTag;
        this.downloader = null;
        // In this role, versionSupplier must hold a String; its first eight characters end the
        // file name.
        this.versionSupplier = md5;
        this.device = device;
        this.updateViewModel = viewModel;
    }

    /**
     * ColorOS role: mode 0 downloads the incremental package, any other mode the full one, under the file name
     * of the device, the package's OTA version and its MD5.
     */
    private Object downloadThroughUpdateViewModel() {
        // A null or empty package name starts nothing, but the method still returns
        // UnitResult.INSTANCE.
        if (this.packageName != null && this.packageName.length() > 0) {
            // A name comes only from a ChannelSetting that is also a DeviceInfo. Otherwise the
            // name is empty and a null model is passed on.
            DeviceInfo model = this.device instanceof DeviceInfo ? (DeviceInfo) this.device : null;
            // Here the version text comes from packageName, not from the packageTag stored in
            // downloadUrl.
            String filename = fileName(model != null ? model.getName() : "", this.packageName, this.mode == 0,
                    (String) this.versionSupplier.getValue());
            if (this.mode == 0) {
                this.updateViewModel.downloadIncremental(model, this.packageName, filename, "");
            } else {
                this.updateViewModel.download(model, this.packageName, filename, "");
            }
        }
        return UnitResult.INSTANCE;
    }

    /**
     * The file name a package downloads under, as get() builds it: "<device name, spaces as _>_<version>_增量包|全量包
     * _update_<first eight characters of current, lower case>.zip", the version being the four numbers after an
     * underscore when the text holds them (before any "("), else the whole text.
     */
    public static String fileName(String deviceName, String version, boolean incremental, String current) {
        String versionTag = Pattern.compile(".*?_(\\d+\\.\\d+\\.\\d+\\.\\d+)").matcher(
                StringUtils.trim(StringUtils.substringBefore(version, "(", version)).toString()).replaceAll("$1");
        return OffsetUpdater.appendAndBuild(new StringBuilder(StringUtils.replace(deviceName, " ", "_")).append('_')
                .append(versionTag).append(incremental ? "_\u589e\u91cf\u5305_update_" : "_\u5168\u91cf\u5305_update_"),
                StringUtils.take(current == null ? "" : current, 8).toLowerCase(Locale.ROOT), ".zip");
    }

    @Override
    public final Object get() {
        // The UpdateViewModel role is checked first, so mode is read here only when that field is
        // null.
        if (this.updateViewModel != null) return downloadThroughUpdateViewModel();
        switch (this.mode) {
            case 0: {
                // packageName must be non-null in this role because length() is called on it
                // directly; an empty name starts no download.
                if (this.packageName.length() > 0) {
                    // 获取安装包的版本
                    String currentVersion;
                    // The VersionInfo version is used only when it belongs to this same package.
                    // Otherwise versionSupplier is read, and it must hold a String.
                    if (StringUtils3.areEqual(this.versionInfo != null ? this.versionInfo.packageName : null, this.packageName)) {
                        currentVersion = this.versionInfo.version;
                    } else {
                        currentVersion = (String) this.versionSupplier.getValue();
                    }

                    String prefix = StringUtils.replace(this.source != null ? this.source.getName() : "", " ", "_");
                    // In this role the version tag comes from downloadUrl, using the same regex as
                    // fileName.
                    String versionTag = Pattern.compile(".*?_(\\d+\\.\\d+\\.\\d+\\.\\d+)").matcher(
                            StringUtils.trim(StringUtils.substringBefore(this.downloadUrl, "(", this.downloadUrl)).toString())
                            .replaceAll("$1");
                    // Uses the root locale so the lower-cased name does not change with the device
                    // language.
                    String shortVersion = StringUtils.take(currentVersion, 8);
                    shortVersion = shortVersion.toLowerCase(Locale.ROOT);

                    String filename = OffsetUpdater.appendAndBuild(
                            new StringBuilder(prefix).append('_').append(versionTag).append("_" + "\u589e\u91cf\u5305" + "_update_"),
                            shortVersion,
                            ".zip");

                    // currentVersion is passed whole as well as being shortened into the file
                    // name.
                    this.downloader.downloadIncremental(this.source, this.packageName, this.downloadUrl, filename, currentVersion);
                }
                return UnitResult.INSTANCE;
            }
            // Any mode other than 0 repeats the incremental steps, but uses the full-package label
            // and downloadFull.
            default: {
                if (this.packageName.length() > 0) {
                    String currentVersion;
                    if (StringUtils3.areEqual(this.versionInfo != null ? this.versionInfo.packageName : null, this.packageName)) {
                        currentVersion = this.versionInfo.version;
                    } else {
                        currentVersion = (String) this.versionSupplier.getValue();
                    }

                    String prefix = StringUtils.replace(this.source != null ? this.source.getName() : "", " ", "_");
                    String versionTag = Pattern.compile(".*?_(\\d+\\.\\d+\\.\\d+\\.\\d+)").matcher(
                            StringUtils.trim(StringUtils.substringBefore(this.downloadUrl, "(", this.downloadUrl)).toString())
                            .replaceAll("$1");
                    String shortVersion = StringUtils.take(currentVersion, 8);
                    shortVersion = shortVersion.toLowerCase(Locale.ROOT);

                    String filename = OffsetUpdater.appendAndBuild(
                            new StringBuilder(prefix).append('_').append(versionTag).append("_" + "\u5168\u91cf\u5305" + "_update_"),
                            shortVersion,
                            ".zip");

                    this.downloader.downloadFull(this.source, this.packageName, this.downloadUrl, filename, currentVersion);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
