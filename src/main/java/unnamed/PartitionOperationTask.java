/*
 * No-argument action whose behaviour is chosen by kind: launching an update coroutine, starting a
 * firmware flow, queuing a download of one partition from a payload, or pushing sort, query and
 * filter into a list state. The generic constructor takes kind and six Objects in field order,
 * while the FirmwareViewModel constructor fixes kind 1 and stores its last argument in fourth. get
 * casts the fields back to the types each kind expects, so a mismatched kind and argument set
 * throws ClassCastException. Every branch returns the Unit result except the unhandled-source case
 * of kind 2, which returns null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.util.regex.Pattern;

public final class PartitionOperationTask implements QueryFactory {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public PartitionOperationTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    public PartitionOperationTask(FirmwareViewModel first, ScreenState second, QueryFactory third, ListScrollState fifth, ListScrollState sixth, ValueHolder2 fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 only launches the coroutine on the scope held in first and returns at
                // once; the work itself runs in UpdateBlock.
                CoroutineLaunchers.launch((CoroutineScope) this.first, null, null, new UpdateBlock((CoroutineRunner) this.second, (UpdateManager) this.third, (ValueHolder2) this.fourth, (ValueHolder2) this.fifth, (ValueHolder2) this.sixth, null, (byte) 1), 3);
                return UnitResult.INSTANCE;
            case 1:
                FirmwareViewModel firmwareViewModel = (FirmwareViewModel) this.first;
                CoroutineLaunchers.invokeFlow(firmwareViewModel, (ScreenState) this.second, (QueryFactory) this.third, (ListScrollState) this.fifth, (ListScrollState) this.sixth, (ValueHolder2) this.fourth);
                return UnitResult.INSTANCE;
            case 2:
                PartitionInfo partition = (PartitionInfo) this.first;
                Context context = (Context) this.second;
                PayloadInfo payload = (PayloadInfo) this.third;
                String str2 = (String) this.fourth;
                LazyHolder sourceInfo = (LazyHolder) this.fifth;
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.sixth;
                boolean isSupported = partition.supported;
                String name = partition.name;
                // A partition marked unsupported only shows a toast and queues nothing.
                if (!isSupported) {
                    Toast.makeText(context, "该分区包含暂不支持的操作类型", 0).show();
                } else {
                    String str3 = payload.payloadUrl;
                    str3.getClass();
                    JsonFormat json = JsonFormat.DEFAULT;
                    TypeSerializer serializer = PartitionOperation.Companion.serializer();
                    serializer.getClass();
                    // The partition's operations are serialized to JSON as a list so they can
                    // travel inside the URI as one parameter.
                    String encodedOps = json.encodeToString(new CollectionAdapter(serializer, (byte) 0), partition.operations);

                    // Text values are percent-encoded with Uri.encode while the numeric size and
                    // offset fields are appended as written, so a partition named boot yields
                    // ...&partition=boot&operations=... The sha256 parameter is added only when a
                    // hash is present.
                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append("partition://local?payload_url=");
                    urlBuilder.append(Uri.encode(str3));
                    urlBuilder.append("&partition=");
                    urlBuilder.append(Uri.encode(name));
                    urlBuilder.append("&operations=");
                    urlBuilder.append(Uri.encode(encodedOps));
                    urlBuilder.append("&block_size=");
                    urlBuilder.append(partition.blockSize);
                    urlBuilder.append("&total_size=");
                    urlBuilder.append(partition.totalSize);
                    urlBuilder.append("&estimated_size=");
                    urlBuilder.append(partition.estimatedSize);
                    urlBuilder.append("&payload_offset=");
                    urlBuilder.append(partition.payloadOffset);

                    String hash = partition.sha256;
                    if (!StringUtils.isEmpty(hash)) {
                        urlBuilder.append("&sha256=");
                        urlBuilder.append(Uri.encode(hash));
                    }

                    String result = urlBuilder.toString();

                    // Without a given name, fall back to the payload file name without its extension
                    if (StringUtils.isEmpty(str2)) {
                        // For example update.zip gives update, and a name with no dot is used
                        // whole.
                        String fileName = payload.fileName;
                        int idx = fileName.lastIndexOf('.');
                        str2 = idx != -1 ? fileName.substring(0, idx) : fileName;
                    }

                    // Each run of characters not allowed in file names, or of whitespace, becomes
                    // one underscore, so My ROM: v2 becomes My_ROM_v2; the result then passes
                    // through trimChar with the underscore.
                    Pattern p = Pattern.compile("[<>:\"/\\\\|?*\\s]+");
                    p.getClass();
                    String replaced = p.matcher(str2).replaceAll("_");
                    replaced.getClass();
                    String cleaned = StringUtils.trimChar(replaced, '_');

                    // The saved name is the cleaned base, an underscore, the partition name and
                    // .img, for example update_boot.img.
                    StringBuilder fileNameBuilder = new StringBuilder();
                    fileNameBuilder.append(cleaned);
                    fileNameBuilder.append("_");
                    fileNameBuilder.append(name);
                    fileNameBuilder.append(".img");

                    // For the two handled types, the source descriptor is copied with a
                    // partition:<name> tag. A null source passes through as null, and any other
                    // type logs and returns before a download is queued.
                    LazyHolder modifiedSource;
                    if (sourceInfo instanceof LazyPayload) {
                        modifiedSource = LazyPayload.copy((LazyPayload) sourceInfo, "partition:".concat(name), 15);
                    } else if (sourceInfo instanceof FlymeApiRequestInfo) {
                        modifiedSource = FlymeApiRequestInfo.copy((FlymeApiRequestInfo) sourceInfo, "partition:".concat(name), 31);
                    } else if (sourceInfo == null) {
                        modifiedSource = null;
                    } else {
                        Logger2.logError();
                        return null;
                    }
                    DownloadViewModel.startDownload$default(downloadViewModel, result, fileNameBuilder.toString(), modifiedSource, null, null, null, 120);
                }
                return UnitResult.INSTANCE;
            default:
                // Sort order is compared by reference and the query through equalsSafe. Filter,
                // selection key and extras are overwritten on every call without counting as a
                // change.
                ListState state = (ListState) this.first;
                FilterSpec filter = (FilterSpec) this.second;
                SortSpec sort = (SortSpec) this.third;
                String query = (String) this.fourth;
                Object[] extras = (Object[]) this.sixth;
                boolean changed = false;
                if (state.sortOrder != sort) {
                    state.sortOrder = sort;
                    changed = true;
                }
                if (!StringUtils3.equalsSafe(state.query, query)) {
                    state.query = query;
                    changed = true;
                }
                state.filter = filter;
                state.selectionKey = this.fifth;
                state.extras = extras;
                // Pending work is restarted only when the sort order or the query changed
                PendingWork pendingDeferredWork = state.pending;
                // With no pending work the new settings are still stored, but no refresh is
                // triggered here.
                if (pendingDeferredWork != null && changed) {
                    pendingDeferredWork.cancel();
                    state.pending = null;
                    state.refresh();
                }
                return UnitResult.INSTANCE;
        }
    }
}
