/*
 * Stages and submits OPEX patch packages through system update methods located at run time.
 * prepareLocalPatch copies a chosen Uri into a new cache folder while hashing it, validates the
 * package's config, device limits and the system signature check, and returns a PatchEntry.
 * applyBatch checks a list of those entries again and writes a plan to SharedPreferences. It then
 * calls the reflected copy and mount methods for each entry, confirms the outcome on disk and
 * moves each record's phase forward. isAllStagedThisBoot and isInstallable read those records back
 * against the boot identifier and system result files, and resolveOpexApi finds and caches the
 * three reflected methods with DexKit.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.luckypray.dexkit.DexKitBridge;

/**
 * Implements PatchInstaller around one Context; after the first successful lookup, later calls
 * reuse the reflected methods from methodCache instead of searching again.
 */
public final class OpexPatchInstaller implements PatchInstaller {

    public final Context context;

    /**
     * Preferences file holding the batch record as a JSON array under "batch", or an older layout
     * with separate keys such as "business"; saveBatch clears every key before each write.
     */
    public final SharedPreferences prefs;

    /**
     * Parent of the per-patch staging folders: each prepareLocalPatch call makes a random UUID
     * subfolder here, and deleteStagedPatch deletes only files two levels below it.
     */
    public final File patchCacheDir;

    /**
     * Null until resolveOpexApi succeeds; then holds the verify, copy and mount methods for the
     * rest of this instance's life.
     */
    public OpexApi methodCache;

    /**
     * The preferences and the cache folder share the name "fusion_opex_patch"; mode 0 is private
     * mode.
     */
    public OpexPatchInstaller(Context context) {
        super();
        this.context = context;
        this.prefs = context.getSharedPreferences("fusion_opex_patch", 0);
        this.patchCacheDir = new File(context.getCacheDir(), "fusion_opex_patch");
    }

    /**
     * Precondition shared by both install paths: the merge property must read "1" or "true", and
     * no update task may still be running.
     */
    public final void checkOpexSupported() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // getSystemProperty returns "" for an unset property, so an unset property fails this
        // check.
        if (!ArrayUtils.setOf(new String[]{"1", "true"}).contains(getSystemProperty("oplus.opex.merge"))) {
            Errors.fail("当前系统未启用 OPEX 支持。");
            return;
        }

        // Both files are read through this app's own Context; an update_state of -1 (key absent)
        // or 0 passes, and the first file holding any other value fails.
        for (String prefsName : (List<String>) Lists.listOf(new String[]{"state_info", "enterprise_update_status"})) {
            int updateState = context.getSharedPreferences(prefsName, 0).getInt("update_state", -1);
            if (!ArrayUtils.setOf(new Integer[]{-1, 0}).contains(updateState)) {
                Errors.fail("系统更新任务尚未结束，请结束该任务后再安装独立补丁。");
                break;
            }
        }
    }

    /**
     * Copies the file at uri into staging, validates it and returns a PatchEntry holding the
     * staged file, display name, business code, version, SHA-256 string of the copied bytes,
     * parsed config and the OTA version read at that moment. reservedBytes is subtracted from free
     * space before the copy limit is sized. If a step fails after the staging folder exists, the
     * copy and the folder are removed and an IllegalStateException prefixed with the display name
     * is thrown.
     */
    public final PatchEntry prepareLocalPatch(Uri uri, long reservedBytes) {
        try {
            checkOpexSupported();

            // Only one batch record may exist at a time, so a leftover "batch" or "business" key
            // blocks new staging.
            if (hasPendingRecords()) {
                Errors.fail("还有一份补丁等待确认结果，请先查看安装结果。");
                return null;
            }

            // Resolved before anything is copied, so an incompatible system fails without leaving
            // a file on disk.
            final OpexApi api = this.resolveOpexApi();
            // Fallback label used in error messages and as the entry name when the provider gives
            // no display name.
            String property = "OPEX 补丁";
            // Only the display name column is requested; a null or empty cursor keeps the fallback
            // label.
            Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);

            if (query != null) {
                String str;
                try {
                    if (query.moveToFirst()) {
                        str = query.getString(0);
                    } else {
                        str = null;
                    }
                } catch (Throwable th) {
                    // On any failure the cursor is handed to closeFinally together with the
                    // pending throwable before that throwable is rethrown; the same pattern guards
                    // every stream below.
                    Closeables.closeFinally(query, th);
                    throw th;
                }
                query.close();

                if (str != null) {
                    // Drop control characters from the display name and cap its length
                    StringBuilder result = new StringBuilder();
                    int length = str.length();
                    int i = 0;
                    while (i < length) {
                        char c = str.charAt(i);
                        if (!Character.isISOControl(c)) {
                            StringBuilder sb = result;
                            sb.append(c);
                        }
                        i++;
                    }
                    property = StringUtils.take(result.toString(), 160);
                }
            }

            // A fresh UUID folder per call keeps repeated stagings apart, even though the file
            // inside always has the same name.
            String uuid = UUID.randomUUID().toString();

            File directory = new File(patchCacheDir, uuid);

            if (!directory.mkdirs()) {
                Errors.fail("无法创建补丁暂存目录。");
                return null;
            }

            File localFile = new File(directory, "ovl_update_local.zip");
            Throwable copyThrowable;
            try {
                StatFs statFs = new StatFs(directory.getAbsolutePath());
                long availableBytes = statFs.getAvailableBytes();

                // Half of what remains after the caller's reserve and a 128 MiB margin
                long spareBytes = availableBytes - reservedBytes - 134217728;
                // Example: 2048 MiB free and reservedBytes of 512 MiB give (2048 - 512 - 128) / 2
                // = 704 MiB as the most bytes that may be copied. Halving leaves room for the copy
                // that applyBatch later asks the system to make.
                long valid = spareBytes / 2;

                if (valid <= 0)
                    throw new IllegalStateException("存储空间不足，需保留补丁副本和安装空间。");

                File tempFile = localFile;
                long totalRead = 0;
                // The hash is fed with the same chunks that are written, so the stored hash
                // describes the staged copy without a second read.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");

                // openInputStream may return null for a provider that cannot supply the data; that
                // is reported as an unreadable file.
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream == null) {
                    throw new IllegalStateException("无法读取所选文件，请重新选择。");
                }

                try {
                    FileOutputStream outputStream = new FileOutputStream(tempFile);
                    try {
                        byte[] buffer = new byte[65536];
                        while (true) {
                            int readOut = inputStream.read(buffer);
                            if (readOut >= 0) {
                                totalRead += readOut;
                                // The limit is checked before each write, so an oversized source
                                // stops with at most valid bytes on disk.
                                if (totalRead > valid) {
                                    throw new IllegalStateException("补丁过大或剩余空间不足。");
                                }
                                outputStream.write(buffer, 0, readOut);
                                digest.update(buffer, 0, readOut);
                            } else {
                                // sync forces the copied bytes to storage before the zip is opened
                                // from them and before later hash checks rely on them.
                                outputStream.getFD().sync();
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                } catch (Throwable th) {
                    Closeables.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();

                // The zip is opened from the staged copy rather than the Uri, so the config read
                // and the signature check see exactly the bytes that were hashed.
                ZipFile zipFile = new ZipFile(localFile);
                JSONObject json;
                try {
                    Enumeration enumeration = zipFile.entries();
                    EnumerationIterator entryIterator = new EnumerationIterator(enumeration);
                    SequenceSource entrySource = new SequenceSource(entryIterator, (byte) 3);
                    OnceSequence entrySequence = new OnceSequence(entrySource);
                    PatchTaskFunction entryFilter = new PatchTaskFunction((byte) 1);
                    // The entries are wrapped as a one-shot sequence and filtered with
                    // PatchTaskFunction; exactly one entry must be kept and it must not be a
                    // directory, so zero or several kept entries reject the package.
                    List entries = ListExtensions.toList(new FilteredSequence((byte) 0, entryFilter, entrySequence));
                    if (entries.size() != 1 || ((ZipEntry) CollectionUtils.single(entries)).isDirectory()) {
                        throw new IllegalStateException("请选择包含 opex.cfg 的官方完整 OPEX 包；差分包和 OTA 组合包不支持直接安装。");
                    }
                    InputStream cfgStream = zipFile.getInputStream((ZipEntry) CollectionUtils.single(entries));
                    byte[] cfgBytes;
                    try {
                        ByteArrayOutputStream cfgOut = new ByteArrayOutputStream();
                        byte[] cfgBuffer = new byte[4096];
                        while (true) {
                            int read = cfgStream.read(cfgBuffer);
                            if (read >= 0) {
                                // opex.cfg is limited to 1 MiB
                                if (cfgOut.size() + read > 1048576) {
                                    throw new IllegalStateException("opex.cfg 大小异常。");
                                }
                                cfgOut.write(cfgBuffer, 0, read);
                                continue;
                            }
                            cfgBytes = cfgOut.toByteArray();
                            break;
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(cfgStream, th);
                        throw th;
                    }
                    cfgStream.close();
                    Charset charset = Charsets.UTF_8;
                    // The config is decoded as UTF-8 and must parse as a JSON object; a parse
                    // error reaches the catch below and removes the staged copy.
                    json = new JSONObject(new String(cfgBytes, charset));
                } catch (Throwable th) {
                    Closeables.closeFinally(zipFile, th);
                    throw th;
                }
                zipFile.close();

                // getInt throws JSONException when cfgVer is missing, which is handled like any
                // other rejection.
                if (json.getInt("cfgVer") < 2) {
                    throw new IllegalStateException("暂不支持此版本的 OPEX 配置。");
                }
                String business = json.getString("businessCode");
                int version = json.getInt("versionCode");
                // businessCode must start with a letter or digit and hold 1 to 128 letters,
                // digits, underscores, dots or hyphens, which keeps it a single path component in
                // opexMountDir. Example: "a.b-1" passes, while ".hidden" and "x/y" fail.
                Pattern pattern = Pattern.compile("[A-Za-z0-9][A-Za-z0-9_.-]{0,127}");
                if (!pattern.matcher(business).matches() || version <= 0) {
                    throw new IllegalStateException("补丁业务编号或版本号无效。");
                }
                // This OTA version is stored in the entry, and applyBatch refuses the entry if the
                // property differs by submission time.
                String osVersion = getSystemProperty("ro.build.version.ota");
                checkPatchLimits(json, osVersion);

                Method method = api.verifyMethod;
                Object[] args = new Object[2];
                String path = localFile.getAbsolutePath();
                args[0] = context;
                args[1] = path;
                // The system verify method is called statically with the context and the staged
                // path; only Boolean TRUE counts, so null or any other value fails.
                if (!Intrinsics.areEqual(method.invoke(null, args), Boolean.TRUE)) {
                    throw new IllegalStateException("官方签名校验未通过，无法安装此补丁。");
                }
                // An existing mount folder for this business and version stops staging instead of
                // risking an overwrite.
                if (opexMountDir(business, version).exists()) {
                    throw new IllegalStateException("此补丁版本的系统目录已存在，请先检查已安装或待安装的补丁。");
                }

                byte[] digestValue = digest.digest();
                // The digest is turned into a string exactly as fileSha256 does it, so applyBatch
                // can compare the two with equals.
                String hash = ArrayUtils.joinToString(digestValue, "", new PatchTaskFunction((byte) 2), 30);
                return new PatchEntry(localFile, property, business, version, hash, json, osVersion);
            } catch (Throwable th) {
                copyThrowable = th;
            }

            // Runs for any failure from StatFs onward; directory.delete succeeds only on an empty
            // folder, so the file is deleted first.
            localFile.delete();
            directory.delete();
            throw new IllegalStateException(property + "：" + errorMessage(copyThrowable), copyThrowable);
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection and IO leave this method unwrapped even though
            // none are declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Submits every entry in list as one batch and returns a message for the user. A check pass
     * aborts with nothing recorded if any entry fails. Then all records are saved as "planned",
     * and a submit pass moves each one through "submitting" to "staged". A failure during
     * submission marks the current record "uncertain", or "skipped" if it never left "planned",
     * marks later ones "skipped" and returns a summary instead of throwing; progressCallback gets
     * 1-based positions in both passes.
     */
    public final String applyBatch(List list, ProgressCallback progressCallback) {
        try {
            checkOpexSupported();
            if (hasPendingRecords()) {
                Errors.fail("已有补丁等待确认结果。");
                return null;
            }

            // The list must be non-empty and its business codes distinct: the set of codes must be
            // as large as the list. Example: codes [a, b, a] give a set of 2 against a list of 3
            // and fail.
            boolean distinctBusinesses = false;
            if (!list.isEmpty()) {
                ArrayList<String> businesses = new ArrayList<String>(ListExtensions.collectionSizeOrDefault(list, 10));
                for (Object o : list) {
                    businesses.add(((PatchEntry) o).business);
                }
                distinctBusinesses = CollectionUtils.toList(CollectionUtils.toMutableSet(businesses)).size() == list.size();
            }
            if (!distinctBusinesses) {
                Errors.fail("补丁列表为空或存在重复业务，请重新选择。");
                return null;
            }

            Context ctx = this.context;
            // Free space in the files folder minus the summed staged file sizes must stay above
            // 128 MiB. Example: 1024 MiB free and two 400 MiB patches leave 224 MiB and pass; two
            // 450 MiB patches leave 124 MiB and fail.
            long l = new StatFs(ctx.getFilesDir().getAbsolutePath()).getAvailableBytes();
            for (Object o : list) {
                l -= ((PatchEntry) o).file.length();
            }
            // Keep a 128 MiB margin beyond the patches themselves
            if (l <= 0x8000000) {
                Errors.fail("剩余存储空间不足。");
                return null;
            }
            OpexApi opexApi = resolveOpexApi();
            int i = 0;
            // Check pass: each entry is verified again before anything is recorded, since the OTA
            // version, device limits or staged file may have changed after prepareLocalPatch.
            for (Object o : list) {
                i++;

                PatchEntry entry = (PatchEntry) o;
                progressCallback.onProgress(i, list.size());
                try {
                    if (!getSystemProperty("ro.build.version.ota").equals(entry.osVersion))
                        throw new IllegalStateException("系统版本已变化，请重新选择补丁。");

                    checkPatchLimits(entry.json, entry.osVersion);

                    // Hashing the staged file again detects any change on disk since staging.
                    if (!fileSha256(entry.file).equals(entry.hash))
                        throw new IllegalStateException("暂存文件已变化，请重新选择。");

                    if (opexMountDir(entry.business, entry.version).exists()) {
                        throw new IllegalStateException("此补丁版本已存在，未覆盖系统中的文件。");
                    }
                    Method method = opexApi.verifyMethod;
                    String path = entry.file.getAbsolutePath();
                    Object[] args = new Object[]{context, path};
                    Object verified = method.invoke(null, args);
                    if (!Intrinsics.areEqual(verified, Boolean.TRUE)) {
                        throw new IllegalStateException("官方签名校验未通过。");
                    }
                } catch (Throwable throwable2) {
                    String name = entry.name;
                    String reason = errorMessage(throwable2);
                    // A failure here throws with the entry name; no record has been written yet,
                    // which is what the added note tells the user.
                    RuntimeException runtimeException = new IllegalStateException(name + "：" + reason + "\n本批次尚未提交。", throwable2);
                    throw runtimeException;
                }
            }
            // Every record gets the same boot identifier, so later checks can tell whether a
            // reboot has happened since submission.
            String bootId = bootId();
            ArrayList<JSONObject> records = new ArrayList<JSONObject>(ListExtensions.collectionSizeOrDefault(list, 10));
            for (Object o : list) {
                PatchEntry entry = (PatchEntry) o;
                records.add(new JSONObject().put("name", entry.name).put("business", entry.business).put("version", entry.version).put("hash", entry.hash).put("boot", bootId).put("phase", "planned"));
            }
            // The plan is saved before any system call, so a stop part-way through still leaves a
            // record that hasPendingRecords sees.
            saveBatch(records);
            i = 0;
            int submitted = 0;
            for (Object o : list) {
                i++;
                PatchEntry entry = (PatchEntry) o;
                progressCallback.onProgress(i, list.size());
                // records was built in list order, so index i - 1 is this entry's record.
                JSONObject record = records.get(i - 1);
                try {
                    // Support, OTA version and mount folder are checked again right before
                    // copying, since time has passed since the check pass.
                    checkOpexSupported();
                    if (!getSystemProperty("ro.build.version.ota").equals(entry.osVersion))
                        throw new IllegalStateException("系统版本已变化。");

                    File mountDir = opexMountDir(entry.business, entry.version);
                    if (mountDir.exists())
                        throw new IllegalStateException("此补丁版本已存在，未覆盖系统中的文件。");

                    // "submitting" is persisted before the copy call, so an interruption from here
                    // on is never recorded as planned or as done.
                    record.put("phase", "submitting");
                    saveBatch(records);

                    Method method = opexApi.copyMethod;
                    String path = entry.file.getAbsolutePath();
                    // The arguments follow the copy method's matched signature: an int, the
                    // context, the staged path, the business code and the version as a string.
                    Object copyFlag = 0x14;
                    Object[] args = new Object[]{copyFlag, context, path, entry.business, String.valueOf(entry.version)};
                    Object copied = method.invoke(null, args);

                    if (!Intrinsics.areEqual(copied, Boolean.TRUE)) {
                        throw new IllegalStateException("系统软件更新复制或验签失败。");
                    }
                    // After a TRUE result, the copied file must exist in the mount folder and hash
                    // to the staged value. Example: business "abc" and version 3 give
                    // opexMountDir("abc", 3) with the file name abc_3.zip.
                    File copiedFile = new File(mountDir, entry.business + "_" + entry.version + ".zip");
                    if (!(copiedFile.isFile() && fileSha256(copiedFile).equals(entry.hash))) {
                        throw new IllegalStateException("部署文件校验失败，未提交挂载记录。");
                    }
                    // The mount method's return value is ignored; its effect is judged only by the
                    // scan below.
                    opexApi.mountMethod.invoke(null, entry.business, String.valueOf(entry.version));

                    // The mount directory must now be listed in the pending package file
                    boolean mounted = false;
                    File pkgFile = new File("/data/oplus/os/ota_opex/OpexNewPackage");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader insReader = new InputStreamReader(new FileInputStream(pkgFile), charset);
                    BufferedReader reader = new BufferedReader(insReader, 8192);
                    try {
                        // Each line is trimmed and compared in full with the mount folder's
                        // absolute path; a missing file makes FileInputStream throw, which lands
                        // in the catch below.
                        Iterator lines = new OnceSequence(new SequenceSource(reader, (byte) 2)).iterator();
                        while (lines.hasNext()) {
                            String trimmed = StringUtils.trim((String) lines.next()).toString();
                            if (Intrinsics.areEqual(trimmed, mountDir.getAbsolutePath())) {
                                mounted = true;
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(reader, th);
                        throw th;
                    }
                    reader.close();
                    if (!mounted)
                        throw new IllegalStateException("未能确认待挂载记录。");

                    // A record reaches "staged" and counts as submitted only after its pending
                    // entry is confirmed.
                    record.put("phase", "staged");
                    saveBatch(records);
                    submitted++;
                } catch (Throwable failThrowable) {
                    // A record still at "planned" had no system call made for it and becomes
                    // "skipped"; one at "submitting" may be partly copied or mounted and becomes
                    // "uncertain". The error text is stored on the record.
                    boolean isChanged = !Intrinsics.areEqual(record.getString("phase"), "planned");
                    record.put("phase", isChanged ? "uncertain" : "skipped").put("error", errorMessage(failThrowable));
                    // drop(i, records) skips the first i records, which are the handled ones plus
                    // this one, so only later entries are marked skipped.
                    Iterator remaining = CollectionUtils.drop(i, records).iterator();
                    while (remaining.hasNext()) {
                        ((JSONObject) remaining.next()).put("phase", "skipped");
                    }
                    Object saveResult;
                    // A save failure is kept as a value rather than thrown, so the user still gets
                    // the summary, with a note that the stored state may be out of date.
                    try {
                        saveBatch(records);
                        saveResult = UnitValue.INSTANCE;
                    } catch (Throwable throwable) {
                        saveResult = new ResultFailure(throwable);
                    }
                    boolean saveFailed = saveResult instanceof ResultFailure;
                    String failureMessage = saveFailed ? "\n记录保存失败，上次持久化状态可能仍显示处理中。" : "";
                    String objName = entry.name;
                    String message = errorMessage(failThrowable);
                    // Example: a batch of 5 that fails on the 3rd after 2 were staged reports "2 /
                    // 5" and 2 later files not submitted.
                    int skip = list.size() - i;
                    String msg = "已确认提交 " + submitted + " / " + list.size() + " 个补丁。\n\n" + objName + "：" + message + "\n后续 " + skip + " 个文件未提交。\n\n请再次打开“OPEX 补丁”逐项查看结果。" + failureMessage;
                    return msg;
                }
            }

            // Reached only when every entry reached "staged"; the message says the outcome is
            // unknown until after a reboot.
            int totalFiles = list.size();
            return "已提交 " + totalFiles + " 个补丁，尚未确认生效。重启设备后，请在“OPEX 补丁”中逐项查看安装结果。";
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * True only when records exist and each one is "staged" with the current boot identifier,
     * meaning the whole batch was submitted and no reboot has happened since. An empty record list
     * gives false.
     */
    public final boolean isAllStagedThisBoot() {
        try {
            List<JSONObject> planList = loadBatch();

            if (planList.isEmpty()) {
                return false;
            }

            String currentBootId = bootId();

            for (JSONObject record : planList) {
                // getString throws JSONException for a record without phase or boot, and that
                // exception is rethrown unchecked.
                String phase = record.getString("phase");
                boolean isStaged = Intrinsics.areEqual(phase, "staged");

                String bootVal = record.getString("boot");
                boolean isSameBoot = Intrinsics.areEqual(bootVal, currentBootId);

                if (!(isStaged && isSameBoot)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Looks only at key presence, not content: either the batch key or the older single-patch
     * business key counts as pending.
     */
    public final boolean hasPendingRecords() {
        SharedPreferences sharedPrefs = prefs;
        boolean hasBatch = sharedPrefs.contains("batch");
        boolean hasBusiness = sharedPrefs.contains("business");
        return hasBatch || hasBusiness;
    }

    /**
     * Returns true when every recorded patch is past waiting, and false for an empty record list.
     * "planned" and "skipped" records are ignored. A record not yet "staged" is passed over if the
     * pending package file is missing or does not list its mount path. Any other record counts
     * only if it is from an earlier boot and the result file lists its business and version.
     */
    public final boolean isInstallable() {
        try {
            List<JSONObject> plans = loadBatch();
            if (plans.isEmpty()) {
                return false;
            } else {
                for (JSONObject plan : plans) {
                    String business = plan.getString("business");
                    int version = plan.getInt("version");
                    String versionStr = String.valueOf(version);
                    String phase = plan.getString("phase");

                    boolean isIgnored = ArrayUtils.setOf(new String[]{"planned", "skipped"}).contains(phase);
                    if (!isIgnored) {
                        boolean isStaged = Intrinsics.areEqual(phase, "staged");
                        if (!isStaged) {
                            // For records in any other phase, a missing pending package file means
                            // the record is passed over.
                            File pkgFile = new File("/data/oplus/os/ota_opex/OpexNewPackage")
                                    .exists() ? new File("/data/oplus/os/ota_opex/OpexNewPackage") : null;
                            if (pkgFile == null) {
                                continue;
                            }
                            boolean isPkgFound = false;
                            // Built the same way as opexMountDir, so it matches the line
                            // applyBatch looked for.
                            String targetPath = "/data/oplus/os/opex/mount/" + business + "/" + versionStr;

                            Charset charset = Charsets.UTF_8;
                            InputStreamReader isr = new InputStreamReader(new FileInputStream(pkgFile), charset);
                            BufferedReader bufferedReader = new BufferedReader(isr, 8192);
                            try {
                                Iterator lines = new OnceSequence(new SequenceSource(bufferedReader, (byte) 2)).iterator();
                                while (lines.hasNext()) {
                                    String trimmedLine = StringUtils.trim((String) lines.next()).toString();
                                    boolean isMatch = Intrinsics.areEqual(trimmedLine, targetPath);
                                    if (isMatch) {
                                        isPkgFound = true;
                                        break;
                                    }
                                }
                            } catch (Throwable th) {
                                Closeables.closeFinally(bufferedReader, th);
                                throw th;
                            }

                            bufferedReader.close();

                            // Entries not yet queued for mounting are not decided yet
                            if (!isPkgFound) {
                                continue;
                            }
                        }
                        String planBoot = plan.getString("boot");
                        String currentBoot = bootId();
                        boolean bootMatches = Intrinsics.areEqual(planBoot, currentBoot);
                        // Any counted record written during the current boot makes the whole
                        // answer false.
                        if (bootMatches) {
                            return false;
                        }
                        // A missing or unreadable result file falls through to return false.
                        File resultFile = new File("/data/oplus/os/opex/OpexResult")
                                .canRead() ? new File("/data/oplus/os/opex/OpexResult") : null;
                        if (resultFile != null) {
                            boolean isResultFound = false;

                            Charset charset = Charsets.UTF_8;
                            InputStreamReader isr = new InputStreamReader(new FileInputStream(resultFile), charset);
                            BufferedReader buffered = new BufferedReader(isr, 8192);
                            try {
                                Iterator lines = new OnceSequence(new SequenceSource(buffered, (byte) 2)).iterator();
                                while (lines.hasNext()) {
                                    char delimiter = '/';
                                    char[] delims = new char[]{delimiter};
                                    // Each line is split on '/'; a line counts only if it has at
                                    // least three parts, with part 1 equal to the business and
                                    // part 2 equal to the version string.
                                    List<String> parts = StringUtils.split((String) lines.next(), delims, 2);
                                    if (parts.size() >= 3) {
                                        String bizInFile = parts.get(1);
                                        boolean bizMatches = Intrinsics.areEqual(bizInFile, business);
                                        if (!bizMatches) {
                                            continue;
                                        }
                                        String verInFile = parts.get(2);
                                        boolean verMatches = Intrinsics.areEqual(verInFile, versionStr);
                                        if (verMatches) {
                                            isResultFound = true;
                                            break;
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                Closeables.closeFinally(buffered, th);
                                throw th;
                            }

                            buffered.close();

                            if (isResultFound) {
                                continue;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Returns the batch records from the "batch" JSON array, or one record rebuilt from the older
     * separate keys, or an empty list when neither exists. A stored but empty array fails instead
     * of returning an empty list.
     */
    public final List<JSONObject> loadBatch() throws JSONException {
        SharedPreferences sharedPreferences = prefs;
        String batchString = sharedPreferences.getString("batch", null);
        if (batchString != null) {
            JSONArray array = new JSONArray(batchString);
            if (array.length() <= 0) {
                Errors.fail("补丁记录为空，无法确认提交状态。");
                return null;
            }
            IntSpan indexes = MathUtils.intRangeUntil(0, array.length());
            List<JSONObject> finalList = new ArrayList(ListExtensions.collectionSizeOrDefault(indexes, 10));
            for (Integer index : indexes) {
                int intValue = index.intValue();
                finalList.add(array.getJSONObject(intValue));
            }
            return finalList;
        }
        // Older single-patch record stored as separate preference keys
        String singleBusiness = sharedPreferences.getString("business", null);
        if (singleBusiness == null) {
            return EmptyList.INSTANCE;
        }
        // Missing old keys default to version 0, empty hash and boot, and phase "uncertain"; the
        // business code is also used as the name.
        return Lists.singletonList(new JSONObject().put("business", singleBusiness)
                .put("name", singleBusiness)
                .put("version", sharedPreferences.getInt("version", 0))
                .put("hash", sharedPreferences.getString("hash", ""))
                .put("boot", sharedPreferences.getString("boot", ""))
                .put("phase", sharedPreferences.getString("phase", "uncertain")));
    }

    /**
     * Deletes the staged file and its UUID folder only when the file's canonical grandparent is
     * the canonical cache folder; any other entry is left untouched.
     */
    public final void deleteStagedPatch(PatchEntry entry) {
        try {
            File file = entry.file;
            // Canonical paths resolve links and dot segments before the comparison. Example:
            // fusion_opex_patch/<uuid>/ovl_update_local.zip has the cache folder as its
            // grandparent.
            File parent = file.getCanonicalFile().getParentFile();
            if (parent != null) {
                parent = parent.getParentFile();
            } else {
                parent = null;
            }
            File canonicalParent = parent;
            File pdir = patchCacheDir.getCanonicalFile();
            // Only delete files that live in this installer's own staging directory
            if (Intrinsics.areEqual(canonicalParent, pdir)) {
                file.delete();
                File parent2 = file.getParentFile();
                if (parent2 != null) {
                    // The folder delete succeeds only when nothing else remains in it.
                    parent2.delete();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces the whole preferences file with the batch array, so clear also removes the older
     * single-patch keys. commit writes synchronously, and its false result becomes a failure so
     * callers never continue on an unsaved record.
     */
    public final void saveBatch(ArrayList list) {
        boolean e = prefs.edit()
                .clear()
                .putString("batch", new JSONArray(list).toString())
                .commit();

        if (!e)
            Errors.fail("无法保存补丁安装记录。");
    }

    /**
     * Prefers the global boot_count setting as "boot:N", e.g. 17 gives "boot:17". If it is absent
     * (-1), the trimmed kernel boot_id file is used. Both change across reboots, and the batch
     * records are compared against them.
     */
    public final String bootId() {
        int bootCount = Settings.Global.getInt(context.getContentResolver(), "boot_count", -1);
        if (bootCount >= 0) {
            return "boot:" + bootCount;
        }
        String kernelBootId = StringUtils.trim(ConfigUpdater.readFileToString(new File("/proc/sys/kernel/random/boot_id"))).toString();
        if (kernelBootId.length() > 0) {
            return kernelBootId;
        }
        Errors.fail("无法读取启动标识。");
        return null;
    }


    /**
     * Locates the verify, copy and mount methods in the APK at the context's sourceDir, each by a
     * string tied to it plus an exact static signature, loads them through the context's class
     * loader and caches the result. The native library is loaded before the DexKitBridge is built.
     */
    public final OpexApi resolveOpexApi() {
        OpexApi opexApi = this.methodCache;
        if (opexApi != null) {
            return opexApi;
        }
        System.loadLibrary("dexkit");

        ClassLoader classLoader = context.getClassLoader();
        String sourceDir = context.getApplicationInfo().sourceDir;

        DexKitBridge bridge = new DexKitBridge(sourceDir);

        OpexApi funcApi;
        try {
            Class returnType = boolean.class;

            Method verifyMethod = findUniqueStaticMethod(bridge,
                    classLoader,
                    "SHA256 certificate verification failed, try SHA1 certificate as fallback",
                    returnType,
                    Context.class,
                    String.class);

            Method copyMethod = findUniqueStaticMethod(
                    bridge,
                    classLoader,
                    "opex copy failed. opexBusinessCode or opexVersionCode is null",
                    returnType,
                    int.class,
                    Context.class,
                    String.class,
                    String.class,
                    String.class
            );

            Method mountMethod = findUniqueStaticMethod(bridge,
                    classLoader,
                    "/data/oplus/os/ota_opex/OpexNewPackage",
                    void.class,
                    String.class,
                    String.class);

            // All three entry points must come from the same system class
            if (!Intrinsics.areEqual(verifyMethod.getDeclaringClass(), copyMethod.getDeclaringClass())
                    || !Intrinsics.areEqual(copyMethod.getDeclaringClass(), mountMethod.getDeclaringClass())) {
                throw new IllegalStateException("OPEX 接口结构不匹配。");
            }

            // Cached only after all three resolve and share a declaring class; any failure leaves
            // methodCache null, so the next call searches again.
            funcApi = this.methodCache = new OpexApi(verifyMethod, copyMethod, mountMethod);
        } catch (Throwable exception) {
            // The bridge is closed on both the failure and the success path.
            Closeables.closeFinally(bridge, exception);
            throw exception;
        }
        bridge.close();
        return funcApi;
    }

    /**
     * Checks the config's limit arrays against this device. The first four use a direction read
     * from the config; brand, Android release and OS version use "forward", so the device value
     * must be listed when the array is non-empty. A blank OTA version fails before any limit is
     * checked.
     */
    public static void checkPatchLimits(JSONObject limits, String version) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException, JSONException {
        if (StringUtils.isBlank(version)) {
            Errors.fail("无法读取当前系统版本。");
            return;
        }

        checkLimit(limits, "productLimits", getSystemProperty("ro.product.name"), true);
        checkLimit(limits, "nvNumLimits", getSystemProperty("ro.build.oplus_nv_id"), true);
        checkLimit(limits, "otaPrefixLimits", StringUtils.substringBefore(version, '_'), true);
        checkLimit(limits, "otaVersionLimits", version, true);
        String brand = Build.BRAND;

        checkLimit(limits, "brandLimits", brand, false);

        String release = Build.VERSION.RELEASE;

        checkLimit(limits, "androidVersionLimits", release, false);
        checkLimit(limits, "osVersionLimits", getSystemProperty("ro.build.version.oplusrom.confidential"), false);
    }

    public static String errorMessage(Throwable error) {
        // Unwrap reflection wrappers to reach the real cause
        while ((error instanceof InvocationTargetException) && (((InvocationTargetException) error).getTargetException() != null)) {
            error = ((InvocationTargetException) error).getTargetException();
        }
        // Falls back to a generic text when the innermost throwable has no message, such as an
        // exception thrown without one.
        String errorMessage = error.getMessage();

        return errorMessage != null ? errorMessage : "操作失败，请检查所选补丁和系统软件更新版本。";

    }

    /**
     * Example: ("abc", 3) gives .../mount/abc/3; prepareLocalPatch restricts business to one path
     * component before it reaches here.
     */
    public static File opexMountDir(String business, int version) {
        return new File("/data/oplus/os/opex/mount/" + business + "/" + version);
    }

    /**
     * Streams the file in 64 KiB chunks and returns the digest in the same string form that
     * prepareLocalPatch stores, so equals compares them directly. IO errors propagate to the
     * caller.
     */
    public static String fileSha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream inputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[65536];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead < 0) {
                    break;
                }
                digest.update(buffer, 0, bytesRead);
            }
        } catch (Throwable th) {
            Closeables.closeFinally(inputStream, th);
            throw th;
        }
        inputStream.close();
        byte[] digestBytes = digest.digest();
        return ArrayUtils.joinToString(digestBytes, "", new PatchTaskFunction((byte) 2), 30);
    }

    /**
     * Takes the FoundMethod results of bridge.g for a QueryLambda built from auxText, keeps those
     * that resolve through classLoader, and requires exactly one static method with the given
     * return type and parameter list. Resolution failures are skipped, not thrown. The match is
     * made accessible so it can be invoked even if it is not public.
     */
    public static final Method findUniqueStaticMethod(DexKitBridge bridge, ClassLoader classLoader, String auxText, Class returnType, Class... params) {
        ArrayList<FoundMethod> searchResults = bridge.g(new QueryLambda(auxText, (byte) 7));

        List<Method> methods = new ArrayList<>();
        for (FoundMethod searchResult : searchResults) {
            Object resolved;
            try {
                resolved = searchResult.resolveMethod(classLoader);
            } catch (Throwable th) {
                resolved = new ResultFailure(th);
            }
            Method resolvedMethod = resolved instanceof ResultFailure ? null : (Method) resolved;
            if (resolvedMethod != null) {
                methods.add(resolvedMethod);
            }
        }
        List<Method> filteredMethods = new ArrayList<>();
        for (Method method : methods) {
            boolean isMatch;
            if (Modifier.isStatic(method.getModifiers())) {
                Class<?> methodReturnType = method.getReturnType();
                // Arrays.equals compares parameter classes in order, so int and Integer differ,
                // and boolean.class as return type matches only primitive boolean.
                if (Intrinsics.areEqual(methodReturnType, returnType) && Arrays.equals(method.getParameterTypes(), params)) {
                    isMatch = true;
                } else {
                    isMatch = false;
                }
            } else {
                isMatch = false;
            }
            if (isMatch) {
                filteredMethods.add(method);
            }
        }
        // Zero or several matches both fail, so the method never picks among ambiguous candidates.
        if (filteredMethods.size() != 1) {
            Errors.fail("当前软件更新版本的 OPEX 接口暂不兼容。");
            return null;
        }
        Method finalMethod = (Method) CollectionUtils.single(filteredMethods);
        finalMethod.setAccessible(true);
        return finalMethod;
    }

    /**
     * Reads a property through the hidden SystemProperties.get(key, default) by reflection with ""
     * as default, so an unset property gives an empty string rather than null.
     */
    public static String getSystemProperty(String name) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = Class.forName("android.os.SystemProperties");
        Method m = clazz.getMethod("get", String.class, String.class);
        Object result = m.invoke(null, name, "");
        return (String) result;
    }

    /**
     * Limit check used by checkPatchLimits: an empty array imposes no limit, a blank device value
     * fails, and otherwise the value is matched exactly against the array. Example: array [X, Y]
     * with value X passes under "forward" and fails under "reverse", and value Z does the
     * opposite. A missing array key throws JSONException.
     */
    public static final void checkLimit(JSONObject json, String key, String value, boolean directional) throws JSONException {
        JSONArray array = json.getJSONArray(key);
        if (array.length() == 0) {
            return;
        }
        if (StringUtils.isBlank(value)) {
            Errors.illegalArgument("无法读取适配信息：" + key + "。");
            return;
        }
        // A non-directional limit acts as "forward"; a directional one needs key + "Direction" in
        // the config, for example "productLimitsDirection", or getString throws.
        String direction = directional ? json.getString(key + "Direction") : "forward";
        Iterable<Integer> indices = MathUtils.intRangeUntil(0, array.length());
        boolean any = false;
        for (int intValue : indices) {
            if (Intrinsics.areEqual(array.getString(intValue), value)) {
                any = true;
                break;
            }
        }
        // A listed value is required, unless the direction is "reverse" where it excludes the device
        if (any == Intrinsics.areEqual(direction, "reverse")) {
            Errors.illegalArgument("补丁与当前设备或系统版本不匹配：" + key + "。");
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to T erases to Throwable, so the compiler lets any checked exception through
        // unwrapped. Callers write throw sneakyThrow(...) only to end control flow, since no value
        // is ever returned.
        throw (T) thrown;
    }

}
