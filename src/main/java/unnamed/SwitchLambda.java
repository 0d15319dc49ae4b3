/*
 * Implements a three-argument callback whose invoke branches on a kind byte fixed at construction,
 * casting the stored payload and the arguments to that branch's types. Kinds 0, 3, 4 and 6 emit
 * Compose UI when the composer requires the group to run. Kinds 1, 7 and 9 react to a finished
 * job, and kind 2 applies a text selection and returns a Boolean. Kind 5 forwards a segment
 * offset, kind 8 and any unlisted kind return a remembered Modifier, and kind 10 measures one
 * child. The two final fields are the only state, so each kind needs matching payload and argument
 * types.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyMap;
import kotlinx.coroutines.DisposableHandle;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Three-argument lambda whose behaviour is selected by {@code kind}; {@code payload} holds the captured value.
 */
public final class SwitchLambda implements ThreeArgLambda {
    /**
     * Selects the branch of invoke. Values 0 through 10 each have their own case, and every other
     * value, negative ones included, runs the default LongSource branch.
     */
    public final byte kind;
    /**
     * The runtime type must match kind, e.g. a PartitionInfo for kind 0 or a DisposableHandle for
     * kind 9. A mismatch surfaces as a ClassCastException inside invoke, not at construction.
     */
    public final Object payload;

    /**
     * Stores both values without checking that the payload fits the kind. Note that the payload
     * comes first and the kind second.
     */
    public SwitchLambda(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind at 7, the branch that clears the holder's updater field and then completes the
     * holder. The marker argument only selects this overload.
     */
    public SwitchLambda(StateHolder2 payload, DefaultConstructorMarker marker) {
        this.kind = 7;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Fields and shared constants are copied into locals. The Unit is returned by every branch
        // that produces no other result, and the sentinel is compared in kind 8 and the default
        // branch to detect an empty remembered slot.
        byte kind = this.kind;
        Sentinel sentinel = Sentinels.EMPTY;
        Unit unitValue = Unit.INSTANCE;
        // Pixel fallback read only by kind 10.
        int zero = 0;
        Object payload = this.payload;
        switch (kind) {
            // Kind 0 takes a PartitionInfo payload and (ColumnScope, Composer, changed flags)
            // arguments. It emits one layout node using a top-arranged, start-aligned measure
            // policy, and the node's child is a surface whose content is built from the payload.
            case 0:
                {
                    PartitionInfo info = (PartitionInfo) payload;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    // getClass() throws NullPointerException for a null scope, so a missing
                    // receiver fails at this point.
                    scope.getClass();
                    // Bit 0 of the flags is passed as the first argument. The second argument is
                    // false only when bits 0 and 4 together equal 0x10: flags 16 give (16 & 0x11)
                    // == 16, so false, while flags 17 or 0 give true. When shouldExecute returns
                    // false, the group is skipped.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        FillModifier tint;
                        // The same fill-width modifier is the base of the padded node modifier and
                        // is also passed unchanged to the surface.
                        FillModifier tintValue = tint = SizeModifiers.FILL_WIDTH;
                        Modifier modifier = PaddingModifiers.padding(tint, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                        // Everything the node needs is computed before startReusableNode: the
                        // measure policy, the compound key hash, the current locals and the
                        // modifier materialized against this composer.
                        ColumnMeasurePolicy arrangement = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap policy = composer.getCurrentCompositionLocalMap();
                        Modifier paddedModifier = StringUtils3.materializeModifier(composer, modifier);
                        ThemeAccess.INSTANCE.getClass();
                        // Opens a reusable node group. A fresh LayoutNode is created only while
                        // the composer is inserting new content; otherwise the existing node is
                        // reused. The end(true) after the surface closes this group, so no return
                        // may occur between the two.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are applied in a fixed sequence: measure policy, locals,
                        // key hash, then applyKeyHash, then the modifier.
                        ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, arrangement);
                        ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, policy);
                        // The long hash was folded to an int by Long.hashCode above and is boxed
                        // here for the generic setter.
                        Integer integer = hashCode;
                        ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, integer);
                        ComposeBinder.applyKeyHash(composer);
                        ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, paddedModifier);
                        // The surface colour is the surface field of the ColorScheme provided
                        // through LocalColorScheme at this point in the tree.
                        long colorValue = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surface;
                        // The surface gets the fill-width modifier, a rounded-corner shape and the
                        // scheme colour. Its content is a state remembered under a fixed key,
                        // wrapping a kind 0 DispatchLambda2 over the same PartitionInfo. The
                        // trailing integers are passed as given.
                        Surfaces.surface(tintValue, new RoundedCornerShape(62, 16.0F), colorValue, 0L, 0.0F,
                                UpdateUiKt2.rememberUpdateState(863009314, new DispatchLambda2(info, (byte) 0), composer),
                                composer, 12804102, 72);
                        composer.end(true);
                    } else {
                        // shouldExecute returned false, so the composer jumps to the end of this
                        // group and the content emitted earlier stays.
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 1:
                {
                    // Kind 1 hands the Throwable to the reporter. The second argument and the
                    // coroutine context do not affect the outcome.
                    ErrorReporter reporter = (ErrorReporter) payload;
                    Throwable error = (Throwable) first;
                    CoroutineContext context = (CoroutineContext) third;
                    reporter.report(error);
                    return unitValue;
                }
            case 2:
                {
                    // Kind 2 moves the editor selection to [first, second] and returns true only
                    // when a new value was sent. The third argument says whether the offsets are
                    // already in original coordinates; when it is false, each offset is first
                    // passed through offsetMapping.mapToOriginal.
                    TextSelectionState selection = (TextSelectionState) payload;
                    int intValue = (Integer) first;
                    int intValue1 = (Integer) second;
                    boolean booleanValue = (Boolean) third;
                    if (!booleanValue) {
                        intValue = selection.offsetMapping.mapToOriginal(intValue);
                    }
                    if (!booleanValue) {
                        intValue1 = selection.offsetMapping.mapToOriginal(intValue1);
                    }
                    boolean result;
                    // A disabled selection state never sends a value and returns false.
                    if (selection.enabled) {
                        // The current selection is packed into one long, with the start in the
                        // upper 32 bits and the end in the lower 32. For packed = (3L << 32) | 7
                        // the current range is 3..7, so a request for exactly (3, 7) returns false
                        // without side effects.
                        long packed = selection.value.selection;
                        int textRangeD = TextRange.d;
                        if (intValue != (int) (packed >> 32) || intValue1 != (int) (packed & 0xffffffffL)) {
                            int min = Math.min(intValue, intValue1);
                            HandleState direction = HandleState.None;
                            // Both ends must lie within 0..length of the text. For "hello" (length
                            // 5), (1, 3) and (5, 5) pass, while (-1, 2) or (2, 9) reach the else
                            // branch, which hides the toolbar, resets the handle state to None and
                            // returns false.
                            if (min >= 0 && Math.max(intValue, intValue1) <= selection.value.annotatedString.string.length()) {
                                // A non-empty range built from mapped offsets activates selection.
                                // A collapsed range, or offsets flagged as already original,
                                // instead hide the toolbar and reset the handle state to None.
                                if (!booleanValue && intValue != intValue1) {
                                    selection.selectionManager.setSelectionActive(true);
                                } else {
                                    LongSource source = selection.selectionManager;
                                    source.setToolbarShown(false);
                                    source.setHandleState(direction);
                                }
                                // The new EditorValue keeps the same annotated text and carries
                                // the range packed by packRange, with null as its third argument.
                                // Passing it to onValueChange is what applies the move.
                                selection.state.onValueChange.invoke(new EditorValue(selection.value.annotatedString, ComposeBinder.packRange(intValue, intValue1), null));
                                result = true;
                            } else {
                                LongSource source = selection.selectionManager;
                                source.setToolbarShown(false);
                                source.setHandleState(direction);
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 3:
                {
                    // Kind 3 renders text chosen from a String state: an empty value shows "立即授权"
                    // and any other value shows "重新选择". The value is read inside the executed
                    // body, so the choice follows the state's current content.
                    State state = (State) payload;
                    Marker marker = (Marker) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    marker.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        Text.render(((String) state.getValue()).length() == 0 ? "立即授权"
                                : "重新选择", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 4:
                {
                    // Kind 4 renders two lines for a DownloadTask2. The first is a progress line;
                    // the second is a status line whose text and colour depend on the task's
                    // execution state, status and error.
                    DownloadTask2 task = (DownloadTask2) payload;
                    EmptyMarker marker = (EmptyMarker) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    marker.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        int progress = task.progress;
                        DownloadStatus2 status = (DownloadStatus2) task.status;
                        long totalSize = task.totalSize;
                        // The progress line is the progress number, "% | " and the formatted total
                        // size, e.g. progress 42 yields "42% | " followed by
                        // formatFileSize(totalSize).
                        String progressLabel = progress + "% | " + DownloadScreenKt.formatFileSize(totalSize);
                        StaticKey typographyKey = TypographyLocal.LocalTypography;
                        TextStyle textStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                        StaticKey colorKey = ColorSchemeKt.LocalColorScheme;
                        Text.render(progressLabel, null, ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110586);
                        // The remaining task fields are read into locals here, so every branch
                        // below works from the same values.
                        ExecutionState executionState = task.executionState;
                        long activeDuration = task.activeDuration;
                        long downloadedSize = task.downloadedSize;
                        long downloadSpeed = task.downloadSpeed;
                        String verificationAlgorithm = task.verificationAlgorithm;
                        String text;
                        // Secondary status line: execution state, failure reason or transfer details.
                        statusLookup: {
                            // The execution state is checked before the status. A task that is
                            // FINALIZING, RESOLVING, WAITING_NETWORK, WAITING_SYSTEM or RETRYING
                            // shows that phase even if its status is FAILED or COMPLETED.
                            if (executionState == ExecutionState.FINALIZING) {
                                text = "正在保存文件";
                            } else if (executionState == ExecutionState.RESOLVING) {
                                text = "正在准备下载";
                            } else if (executionState == ExecutionState.WAITING_NETWORK) {
                                text = "等待网络连接";
                            } else if (executionState == ExecutionState.WAITING_SYSTEM) {
                                // For WAITING_SYSTEM, the stop reason picks the wording. The
                                // values 4, 9, 10 and 11 each have their own text, and any other
                                // value, including 0, falls back to "等待系统调度".
                                int lastStopReason = task.lastStopReason;
                                if (lastStopReason != 4) {
                                    switch (lastStopReason) {
                                        case 9:
                                            text = "等待存储空间释放";
                                            break;
                                        case 10:
                                            text = "等待系统下载额度恢复";
                                            break;
                                        case 11:
                                            text = "系统限制后台运行，等待恢复";
                                            break;
                                        default:
                                            text = "等待系统调度";
                                            break;
                                    }
                                } else {
                                    text = "等待设备状态允许下载";
                                }
                            } else if (executionState == ExecutionState.RETRYING) {
                                text = "连接中断，正在重试";
                            } else {
                                // A failed task's text comes from matching the lower-cased error
                                // against keyword groups in a fixed priority: storage space, file
                                // conflicts, resume support, permissions, link or authorization,
                                // range, integrity, secure connection, server codes, network, then
                                // file I/O. The first matching group wins, so reordering the
                                // branches changes the message for an error containing keywords
                                // from several groups.
                                DownloadStatus2 failed = DownloadStatus2.FAILED;
                                if (status == failed) {
                                    Regex regexValue = MessageMatcher.statusCodeRegex;
                                    String errorText = task.error;
                                    Locale locale = Locale.ROOT;
                                    locale.getClass();
                                    // Lower-casing with Locale.ROOT makes the result independent
                                    // of the device locale. English keywords such as "ssl" or
                                    // "permission" therefore match "SSL" or "Permission" in the
                                    // raw error.
                                    String lowerError = errorText.toLowerCase(locale);
                                    lowerError.getClass();
                                    Regex regex = MessageMatcher.statusCodeRegex;
                                    regex.getClass();
                                    // Group 1 of the first statusCodeRegex match, parsed with
                                    // toIntOrNull, becomes the numeric code. A missing match, a
                                    // null group or a non-numeric group leaves it null, and the
                                    // checks written with integer == null then pass over the
                                    // code-based cases.
                                    Matcher matcher = regex.nativePattern.matcher(lowerError);
                                    matcher.getClass();
                                    RegexMatch match = LayoutScheduler.find(matcher, 0, lowerError);
                                    String groupText;
                                    Integer integer;
                                    if (match != null && (groupText = (String) ((List) match.getGroupValues()).get(1)) != null) {
                                        integer = StringUtils.toIntOrNull(groupText);
                                    } else {
                                        integer = null;
                                    }
                                    if (MessageMatcher.containsAny(lowerError, "空间不足", "no space", "enospc", "disk full",
                                            "quota exceeded")) {
                                        text = "存储空间不足";
                                    } else if (MessageMatcher.containsAny(lowerError, "同名文件", "无法重命名",
                                            "已命名的", "旧任务缺少可确认的文件定位")) {
                                        text = "下载文件需要核对";
                                    } else if (MessageMatcher.containsAny(lowerError, "随机写入", "不支持断点")) {
                                        text = "下载目录不支持续传";
                                    } else if (MessageMatcher.containsAny(lowerError, "授权无效", "目录授权",
                                            "权限不足", "permission", "eacces", "securityexception",
                                            "无写入权限", "read-only file system", "只读")) {
                                        text = "下载目录权限异常";
                                    } else if (!ListExtensions.contains((Iterable) ArrayUtils.listOf(new Integer[]{401, 403, 404, 410}), integer)
                                            && !MessageMatcher.containsAny(lowerError, "链接过期", "链接失效",
                                            "链接已失效",
                                            "链接多次刷新失败", "link expired",
                                            "unauthorized", "forbidden", "鉴权", "认证失败",
                                            "重新登录", "登录已过期",
                                            "登录状态已失效", "填写邮箱")) {
                                        // A range keyword or code 416 leads to "服务器返回的文件范围异常". For
                                        // example, code 416 gives that text even when the error
                                        // contains no range keyword.
                                        if (!MessageMatcher.containsAny(lowerError, "content-range", "range 校验",
                                                "范围不匹配")
                                                && (integer == null || integer.intValue() != 416)) {
                                            if (MessageMatcher.containsAny(lowerError, "校验失败", "完整性", "checksum",
                                                    "文件大小不匹配", "hash mismatch")) {
                                                text = "文件完整性校验失败";
                                            } else if (MessageMatcher.containsAny(lowerError, "安全连接", "ssl", "tls",
                                                    "certificate", "证书")) {
                                                text = "安全连接失败";
                                            } else if (integer == null || integer.intValue() != 429) {
                                                if (integer != null) {
                                                    int intValue1 = integer;
                                                    if (500 <= intValue1 && intValue1 < 600) {
                                                        text = integer == null || integer.intValue() != 429
                                                                ? "下载服务器暂时不可用"
                                                                : "服务器请求过于频繁";
                                                        break statusLookup;
                                                    }
                                                }
                                                // For the remaining errors, code 408 or a network
                                                // keyword gives "网络连接中断". Otherwise a file-access
                                                // keyword gives "下载文件读写失败", and anything else gives
                                                // "下载未能完成". For example, "Socket closed" with no
                                                // code ends as "网络连接中断".
                                                if (!MessageMatcher.containsAny(lowerError, "服务器暂时不可用")) {
                                                    text = (integer == null || integer.intValue() != 408) && !MessageMatcher.containsAny(lowerError,
                                                            "网络", "超时", "timeout", "timed out",
                                                            "connection", "connectexception", "socket", "unknownhost",
                                                            "unable to resolve host", "unexpected end",
                                                            "提前结束",
                                                            "无法连接到服务器")
                                                            ? MessageMatcher.containsAny(lowerError, "无法创建",
                                                            "无法打开", "无法读取",
                                                            "文件不存在",
                                                            "读写失败", "写入停滞",
                                                            "目标文件", "断点目录")
                                                            ? "下载文件读写失败"
                                                            : "下载未能完成"
                                                            : "网络连接中断";
                                                } else {
                                                    text = integer == null || integer.intValue() != 429
                                                            ? "下载服务器暂时不可用"
                                                            : "服务器请求过于频繁";
                                                }
                                            } else {
                                                text = integer == null || integer.intValue() != 429
                                                        ? "下载服务器暂时不可用"
                                                        : "服务器请求过于频繁";
                                            }
                                        } else {
                                            text = "服务器返回的文件范围异常";
                                        }
                                    } else {
                                        text = "下载链接或授权已失效";
                                    }
                                } else if (!StringUtils.isBlank(verificationAlgorithm)) {
                                    String upperVerification = verificationAlgorithm.toUpperCase(Locale.ROOT);
                                    upperVerification.getClass();
                                    text = "正在校验 ".concat(upperVerification);
                                } else {
                                    DownloadStatus2 downloading = DownloadStatus2.DOWNLOADING;
                                    if (status == downloading) {
                                        String etaText;
                                        // The remaining size is divided by speed with integer
                                        // division and raised to at least 1. For example, total
                                        // 10000, downloaded 4000 and speed 2000 give 3, while
                                        // speed 20000 gives 0, which becomes 1. With zero speed,
                                        // the text is "--:--" unless downloadedSize has reached a
                                        // positive totalSize, which shows formatDuration(0).
                                        if (downloadSpeed > 0L && totalSize > downloadedSize) {
                                            long remaining = (totalSize - downloadedSize) / downloadSpeed;
                                            etaText = DownloadScreenKt.formatDuration(remaining < 1L ? 1L : remaining);
                                        } else {
                                            etaText = totalSize > 0L && downloadedSize >= totalSize ? DownloadScreenKt.formatDuration(0L) : "--:--";
                                        }
                                        // The line is assembled from the formatted speed, "/s · ",
                                        // the formatted active duration, " / " and the ETA text.
                                        text = xe2.concat(DownloadScreenKt.formatFileSize(downloadSpeed), "/s · ", DownloadScreenKt.formatDuration(activeDuration), " / ", etaText);
                                    } else {
                                        DownloadStatus2 completed = DownloadStatus2.COMPLETED;
                                        if (status == completed) {
                                            // A completed task shows only its active duration
                                            // after the "用时 " prefix.
                                            text = "用时 ".concat(DownloadScreenKt.formatDuration(activeDuration));
                                        } else {
                                            DownloadStatus2 paused = DownloadStatus2.PAUSED;
                                            // A pause whose reason is SYSTEM shows "下载已中断，可继续".
                                            // Other pauses reach the plain status names below.
                                            if (status == paused && task.pauseReason == PauseReason.SYSTEM) {
                                                text = "下载已中断，可继续";
                                            } else if (!StringUtils.isBlank(verificationAlgorithm)) {
                                                String upperVerification = verificationAlgorithm.toUpperCase(Locale.ROOT);
                                                upperVerification.getClass();
                                                text = "正在校验 · ".concat(upperVerification);
                                            } else {
                                                // PENDING, DOWNLOADING, PAUSED, COMPLETED and FAILED
                                                // map to fixed names, and any other status gets
                                                // "等待网络或调度".
                                                text = status == DownloadStatus2.PENDING ? "等待下载"
                                                        : status == downloading ? "正在下载"
                                                        : status == paused ? "已暂停"
                                                        : status == completed ? "已完成"
                                                        : status == failed ? "下载失败"
                                                        : "等待网络或调度";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        TextStyle textStyle2 = ((Typography) composer.consume(typographyKey)).bodyMedium;
                        long color;
                        // The colour depends only on status: FAILED uses error, DOWNLOADING uses
                        // primary, and anything else uses onSurfaceVariant. Each branch has its
                        // own replace group with a distinct key, so a status change swaps the
                        // group instead of reusing the other branch's slots.
                        if (status == DownloadStatus2.FAILED) {
                            composer.startReplaceGroup(1757520763);
                            color = ((ColorScheme) composer.consume(colorKey)).error;
                            composer.end(false);
                        } else if (status == DownloadStatus2.DOWNLOADING) {
                            composer.startReplaceGroup(1757643833);
                            color = ((ColorScheme) composer.consume(colorKey)).primary;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1757722480);
                            color = ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant;
                            composer.end(false);
                        }
                        // Same Text.render arguments as the progress line, apart from the text and
                        // the colour.
                        Text.render(text, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle2, composer, 0, 24960, 110586);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 5:
                {
                    // Kind 5 passes the offset of the second SegmentInfo to the renderer's handler
                    // with SnapshotPolicy.DEFAULT. The first segment and the OffsetValue are cast
                    // but do not influence the call.
                    SegmentRenderer renderer = (SegmentRenderer) payload;
                    SegmentInfo previousSegment = (SegmentInfo) first;
                    SegmentInfo segment = (SegmentInfo) second;
                    OffsetValue offsets = (OffsetValue) third;
                    long offset = segment.offset;
                    renderer.handler.handle(offset, SnapshotPolicy.DEFAULT);
                    return unitValue;
                }
            case 6:
                {
                    // Kind 6 wraps a two-argument composable. When the execution check passes, it
                    // invokes the payload with the composer and 0 as flags; otherwise the group is
                    // skipped.
                    Function2 content = (Function2) payload;
                    Marker marker = (Marker) first;
                    Composer composer = (Composer) second;
                    int intValue = (Integer) third;
                    marker.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        content.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 7:
                {
                    // Kind 7 sets the holder's stateUpdater field to null first and then calls
                    // complete(null), so completion runs with the field already cleared. The
                    // Throwable, Unit and context do not change this.
                    StateHolder2 holder = (StateHolder2) payload;
                    Throwable error = (Throwable) first;
                    Unit unit = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    StateHolder2.stateUpdater.set(holder, null);
                    holder.complete(null);
                    return unitValue;
                }
            case 8:
                {
                    // Kind 8 returns the incoming Modifier with an ActionCallback attached, built
                    // from three values remembered in one replace group: a mutable PackedIntSize
                    // state starting at 0, a kind 18 StateLambda over the model and state, and a
                    // kind 0 StateUpdateAction over density and state. Compose matches remembered
                    // values by call position, so this order must not change.
                    ProgressModel model = (ProgressModel) payload;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(-1914520728);
                    DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    // The sentinel marks an empty slot, so the state is created on first
                    // composition only, and the same holder is handed to both later values.
                    Object cachedState = composer.rememberedValue();
                    if (cachedState == sentinel) {
                        cachedState = StateFactory.mutableStateOf(new PackedIntSize(0L));
                        composer.updateRememberedValue(cachedState);
                    }
                    ValueHolder2 holder = (ValueHolder2) cachedState;
                    // The lambda is rebuilt when changedInstance reports a different model
                    // instance or when the slot is empty; otherwise the cached lambda with its
                    // captured model is kept.
                    boolean modelChanged = composer.changedInstance(model);
                    Object cachedLambda = composer.rememberedValue();
                    if (modelChanged || cachedLambda == sentinel) {
                        cachedLambda = new StateLambda(model, holder, (byte) 18);
                        composer.updateRememberedValue(cachedLambda);
                    }
                    QueryFactory query = (QueryFactory) cachedLambda;
                    // The action is rebuilt when changed reports a different density or when the
                    // slot is empty.
                    boolean densityChanged = composer.changed(density);
                    Object cachedAction = composer.rememberedValue();
                    if (densityChanged || cachedAction == sentinel) {
                        cachedAction = new StateUpdateAction(density, holder, (byte) 0);
                        composer.updateRememberedValue(cachedAction);
                    }
                    s71 updateAction = (s71) cachedAction;
                    SizeSpec unsetSizeValue = Defaults.unsetSize;
                    Modifier resultModifier = StringUtils3.attach(modifier, new ActionCallback(query, updateAction));
                    // Closes the replace group opened above before the modifier leaves the branch.
                    composer.end(false);
                    return resultModifier;
                }
            case 9:
                {
                    // Kind 9 disposes the handle when called. The error, unit and context are not
                    // read.
                    DisposableHandle scope = (DisposableHandle) payload;
                    Throwable error = (Throwable) first;
                    Unit unit = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    scope.dispose();
                    return unitValue;
                }
            case 10:
                {
                    // Kind 10 measures the single measurable with constraints derived from the
                    // queried spacing. It then reports a layout exactly the placeable's size, with
                    // no alignment lines.
                    QueryFactory query = (QueryFactory) payload;
                    MeasureScope measure = (MeasureScope) first;
                    MeasurableItem measurable = (MeasurableItem) second;
                    Constraints constraints = (Constraints) third;
                    // The query is invoked on every call, so a changed spacing takes effect at the
                    // next measurement without rebuilding this lambda.
                    float spacing = ((FloatUtils) query.invoke()).value;
                    // A NaN spacing counts as zero pixels. Otherwise the spacing is rounded to
                    // pixels and constrained to the incoming height bounds.
                    int width = Constraints.constrainHeight(constraints.value, !FloatUtils.areEqual(spacing, Float.NaN) ? measure.roundToPx(spacing) : zero);
                    // The constrained value goes into the copy call, whose other arguments are
                    // passed as given.
                    Placeable placeable = measurable.measure(Constraints.copy(constraints.value, 0, 0, width, 0, 11));
                    int placeWidth = placeable.width;
                    int placeHeight = placeable.height;
                    // PlacementBlock kind 10 receives the placeable for the placement step.
                    PlacementBlock placement = new PlacementBlock(placeable, (byte) 10);
                    return measure.layout(placeWidth, placeHeight, EmptyMap.INSTANCE, placement);
                }
            default:
                {
                    // Any kind not matched above, e.g. 11, behaves like kind 8 with a LongSource
                    // payload, a different group key, a kind 24 StateLambda and a kind 2
                    // StateUpdateAction. Keep the same slot order here: state, then source-keyed
                    // lambda, then density-keyed action.
                    LongSource source = (LongSource) payload;
                    Modifier modifier = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(1980580247);
                    DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    Object cachedState = composer.rememberedValue();
                    if (cachedState == sentinel) {
                        cachedState = StateFactory.mutableStateOf(new PackedIntSize(0L));
                        composer.updateRememberedValue(cachedState);
                    }
                    ValueHolder2 holder = (ValueHolder2) cachedState;
                    // Rebuilt on a new source instance or an empty slot, as in kind 8.
                    boolean sourceChanged = composer.changedInstance(source);
                    Object cachedLambda = composer.rememberedValue();
                    if (sourceChanged || cachedLambda == sentinel) {
                        cachedLambda = new StateLambda(source, holder, (byte) 24);
                        composer.updateRememberedValue(cachedLambda);
                    }
                    QueryFactory query = (QueryFactory) cachedLambda;
                    boolean densityChanged = composer.changed(density);
                    Object cachedAction = composer.rememberedValue();
                    if (densityChanged || cachedAction == sentinel) {
                        cachedAction = new StateUpdateAction(density, holder, (byte) 2);
                        composer.updateRememberedValue(cachedAction);
                    }
                    s71 updateAction = (s71) cachedAction;
                    SizeSpec unsetSizeValue = Defaults.unsetSize;
                    Modifier resultModifier = StringUtils3.attach(modifier, new ActionCallback(query, updateAction));
                    // Closes the replace group before the modified Modifier is returned.
                    composer.end(false);
                    return resultModifier;
                }
        }
    }
}
