/*
 * Converts download task records to and from kotlinx.serialization formats as a structure of 51
 * elements. The static block builds one descriptor whose addElement order fixes each element's
 * index, from url at 0 to sha256Checksum at 50. childSerializers, deserialize and serialize all
 * rely on those indexes, and on the Lazy serializer array DownloadTask2.serializers at the same
 * positions for enum-like and nested fields. Reading accepts elements in any order and records
 * which ones arrived in two bitmasks. Writing always emits url and fileName and emits every other
 * element only when it differs from a fixed comparison value or the encoder asks for defaults.
 */
package unnamed;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class DownloadTaskSerializer implements GeneratedSerializer {
	/**
	 * Single shared serializer; it is also handed to the descriptor as its owning serializer.
	 */
	public static final DownloadTaskSerializer INSTANCE;
	/**
	 * Built once in the static block and shared by every method here, so any change to its element
	 * order shifts the indexes used throughout the file.
	 */
	private static final SerialDescriptor descriptor;

	static {
		// INSTANCE must be assigned before the descriptor is created, because the descriptor
		// constructor receives it.
		INSTANCE = new DownloadTaskSerializer();
		// The element count 51 must equal the number of addElement calls below, which run from url
		// to sha256Checksum.
		PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.DownloadTask", INSTANCE, 51);
		// The boolean is the optional flag: url and fileName are false (required), and all 49
		// later elements are true (optional). The call order gives the index, so url is 0,
		// fileName 1, taskId 2 and so on.
		elements.addElement("url", false);
		elements.addElement("fileName", false);
		elements.addElement("taskId", true);
		elements.addElement("status", true);
		elements.addElement("progress", true);
		elements.addElement("totalSize", true);
		elements.addElement("downloadedSize", true);
		elements.addElement("downloadSpeed", true);
		elements.addElement("startTime", true);
		elements.addElement("lastUpdateTime", true);
		elements.addElement("activeDuration", true);
		elements.addElement("pauseTime", true);
		elements.addElement("threadCount", true);
		elements.addElement("resumable", true);
		elements.addElement("error", true);
		elements.addElement("priority", true);
		elements.addElement("networkType", true);
		elements.addElement("speedLimit", true);
		elements.addElement("md5Checksum", true);
		elements.addElement("retryCount", true);
		elements.addElement("maxRetryCount", true);
		elements.addElement("pauseReason", true);
		elements.addElement("apiRequestInfo", true);
		elements.addElement("colorOSC17Request", true);
		elements.addElement("verificationAlgorithm", true);
		elements.addElement("destinationTreeUri", true);
		elements.addElement("destinationUri", true);
		elements.addElement("temporaryFileName", true);
		elements.addElement("resourceId", true);
		elements.addElement("etag", true);
		elements.addElement("lastModified", true);
		elements.addElement("workId", true);
		elements.addElement("generation", true);
		elements.addElement("desiredState", true);
		elements.addElement("executionState", true);
		elements.addElement("archived", true);
		elements.addElement("legacyCheckpoint", true);
		elements.addElement("integrityVerified", true);
		elements.addElement("finalizationPending", true);
		elements.addElement("deleteFileOnRemoval", true);
		elements.addElement("clearCheckpointOnRemoval", true);
		elements.addElement("backend", true);
		elements.addElement("jobId", true);
		elements.addElement("executionToken", true);
		elements.addElement("networkRetryCount", true);
		elements.addElement("runtimeRetryCount", true);
		elements.addElement("linkRefreshCount", true);
		elements.addElement("nextRetryAt", true);
		elements.addElement("lastStopReason", true);
		elements.addElement("lastStoppedAt", true);
		elements.addElement("sha256Checksum", true);
		descriptor = elements;
	}

	/**
	 * Returns one serializer per element, and array position i must describe element i of the
	 * descriptor. Positions 3, 15, 16, 21, 22, 33, 34 and 41 resolve the Lazy entry at the same
	 * index of DownloadTask2.serializers. Positions 22 and 23 are wrapped as nullable, matching
	 * the nullable reads and writes for those indexes.
	 */
	@Override
	public final Serializer[] childSerializers() {
		// Built as Object[] and cast back on return; the entries still appear in element order.
		Object[] serializers = new Serializer[] {
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			(Serializer)DownloadTask2.serializers[3].getValue(),
			IntSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			(Serializer)DownloadTask2.serializers[15].getValue(),
			(Serializer)DownloadTask2.serializers[16].getValue(),
			LongSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			(Serializer)DownloadTask2.serializers[21].getValue(),
			CollectionUtils.nullable((Serializer)DownloadTask2.serializers[22].getValue()),
			CollectionUtils.nullable(DownloadOptionsSerializer.INSTANCE),
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			(Serializer)DownloadTask2.serializers[33].getValue(),
			(Serializer)DownloadTask2.serializers[34].getValue(),
			BooleanSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
			(Serializer)DownloadTask2.serializers[41].getValue(),
			IntSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			IntSerializer.INSTANCE,
			LongSerializer.INSTANCE,
			StringSerializer.INSTANCE
		};
		return ((Serializer[])serializers);
	}

	/**
	 * Reads elements as the decoder reports them, in any order, until it signals the end of the
	 * structure. Each value is stored in a local and its presence bit is set. Elements never seen
	 * keep the zero, false or null initial value. The locals and both bitmasks then go to the
	 * DownloadTask constructor.
	 */
	@Override
	public final Object deserialize(Decoder decoder) {
		// Uses the shared descriptor so every decode call refers to the same element indexes as
		// the static block.
		SerialDescriptor descriptor = DownloadTaskSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		// Lazy serializers are resolved with getValue only when their element is actually read.
		Lazy[] serializers = DownloadTask2.serializers;
		// Initial values for absent elements: 0 for numbers, false for booleans, null for strings
		// and objects. Which elements were really present is carried separately in seen0 and
		// seen1.
		long totalSize = 0L;
		long downloadedSize = 0L;
		long downloadSpeed = 0L;
		long startTime = 0L;
		long lastUpdateTime = 0L;
		long activeDuration = 0L;
		long pauseTime = 0L;
		long speedLimit = 0L;
		long generation = 0L;
		long nextRetryAt = 0L;
		long lastStoppedAt = 0L;
		DesiredState desiredState = null;
		DownloadOptions colorOSC17Request = null;
		LazyHolder apiRequestInfo = null;
		PauseReason pauseReason = null;
		ExecutionState executionState = null;
		Priority priority = null;
		NetworkType networkType = null;
		// seen0 and seen1 hold one bit per element that was read, for elements 0-31 and 32-50
		int seen0 = 0;
		int seen1 = 0;
		BackendType backend = null;
		String fileName = null;
		String taskId = null;
		DownloadStatus status = null;
		int progress = 0;
		int threadCount = 0;
		boolean resumable = false;
		String error = null;
		String md5Checksum = null;
		int retryCount = 0;
		int maxRetryCount = 0;
		// Loop flag; it is cleared only when decodeElementIndex returns -1, the end-of-structure
		// marker.
		int reading = 1;
		String url = null;
		String verificationAlgorithm = null;
		String destinationTreeUri = null;
		String destinationUri = null;
		String temporaryFileName = null;
		String resourceId = null;
		String etag = null;
		String lastModified = null;
		String workId = null;
		boolean archived = false;
		boolean legacyCheckpoint = false;
		boolean integrityVerified = false;
		boolean finalizationPending = false;
		boolean deleteFileOnRemoval = false;
		boolean clearCheckpointOnRemoval = false;
		int jobId = 0;
		String executionToken = null;
		int networkRetryCount = 0;
		int runtimeRetryCount = 0;
		int linkRefreshCount = 0;
		int lastStopReason = 0;
		String sha256Checksum = null;
		while (reading != 0) {
			// Each returned index selects one case. A repeated index simply overwrites the earlier
			// value and sets the same bit again.
			int index = input.decodeElementIndex(descriptor);
			int bit;
			switch (index) {
				case -1:
					reading = 0;
					continue;
				case 0:
					url = input.decodeStringElement(descriptor, 0);
					seen0 |= 1;
					continue;
				case 1:
					fileName = input.decodeStringElement(descriptor, 1);
					seen0 |= 2;
					continue;
				case 2:
					taskId = input.decodeStringElement(descriptor, 2);
					seen0 |= 4;
					continue;
				case 3:
					// The status read so far is passed as the previous value for this element.
					status = (DownloadStatus) input.decodeSerializableElement(descriptor, 3, (Serializer) serializers[3].getValue(), status);
					seen0 |= 8;
					continue;
				case 4:
					progress = input.decodeIntElement(descriptor, 4);
					seen0 |= 0x10;
					continue;
				case 5:
					totalSize = input.decodeLongElement(descriptor, 5);
					seen0 |= 0x20;
					continue;
				case 6:
					downloadedSize = input.decodeLongElement(descriptor, 6);
					seen0 |= 0x40;
					continue;
				case 7:
					downloadSpeed = input.decodeLongElement(descriptor, 7);
					seen0 |= 0x80;
					continue;
				case 8:
					startTime = input.decodeLongElement(descriptor, 8);
					seen0 |= 0x100;
					continue;
				case 9:
					lastUpdateTime = input.decodeLongElement(descriptor, 9);
					seen0 |= 0x200;
					continue;
				case 10:
					activeDuration = input.decodeLongElement(descriptor, 10);
					seen0 |= 0x400;
					continue;
				case 11:
					pauseTime = input.decodeLongElement(descriptor, 11);
					seen0 |= 0x800;
					continue;
				case 12:
					threadCount = input.decodeIntElement(descriptor, 12);
					seen0 |= 0x1000;
					continue;
				case 13:
					resumable = input.decodeBooleanElement(descriptor, 13);
					seen0 |= 0x2000;
					continue;
				case 14:
					error = input.decodeStringElement(descriptor, 14);
					seen0 |= 0x4000;
					continue;
				case 15:
					priority = (Priority) input.decodeSerializableElement(descriptor, 15, (Serializer) serializers[15].getValue(), priority);
					seen0 |= 0x8000;
					continue;
				case 16:
					networkType = (NetworkType) input.decodeSerializableElement(descriptor, 16, (Serializer) serializers[16].getValue(), networkType);
					seen0 |= 0x10000;
					continue;
				case 17:
					speedLimit = input.decodeLongElement(descriptor, 17);
					seen0 |= 0x20000;
					continue;
				case 18:
					md5Checksum = input.decodeStringElement(descriptor, 18);
					seen0 |= 0x40000;
					continue;
				case 19:
					retryCount = input.decodeIntElement(descriptor, 19);
					// 524288 is 1 << 19, the seen0 bit for element 19. Each later case doubles it,
					// so element 20 uses 1048576 (1 << 20).
					bit = 524288;
					break;
				case 20:
					maxRetryCount = input.decodeIntElement(descriptor, 20);
					bit = 1048576;
					break;
				case 21:
					pauseReason = (PauseReason) input.decodeSerializableElement(descriptor, 21, (Serializer) serializers[21].getValue(), pauseReason);
					bit = 2097152;
					break;
				case 22:
					// Elements 22 and 23 use the nullable read, so a null in the input is stored
					// as null.
					apiRequestInfo = (LazyHolder) input.decodeNullableSerializableElement(descriptor, 22, (Serializer) serializers[22].getValue(), apiRequestInfo);
					bit = 4194304;
					break;
				case 23:
					colorOSC17Request = (DownloadOptions) input.decodeNullableSerializableElement(descriptor, 23, DownloadOptionsSerializer.INSTANCE, colorOSC17Request);
					bit = 8388608;
					break;
				case 24:
					verificationAlgorithm = input.decodeStringElement(descriptor, 24);
					bit = 16777216;
					break;
				case 25:
					destinationTreeUri = input.decodeStringElement(descriptor, 25);
					bit = 33554432;
					break;
				case 26:
					destinationUri = input.decodeStringElement(descriptor, 26);
					bit = 67108864;
					break;
				case 27:
					temporaryFileName = input.decodeStringElement(descriptor, 27);
					bit = 134217728;
					break;
				case 28:
					resourceId = input.decodeStringElement(descriptor, 28);
					bit = 268435456;
					break;
				case 29:
					etag = input.decodeStringElement(descriptor, 29);
					bit = 536870912;
					break;
				case 30:
					lastModified = input.decodeStringElement(descriptor, 30);
					bit = 1073741824;
					break;
				case 31:
					workId = input.decodeStringElement(descriptor, 31);
					// Integer.MIN_VALUE is 0x80000000, which is 1 << 31 and the sign bit. It marks
					// element 31, the last one that fits in seen0.
					bit = Integer.MIN_VALUE;
					break;
				// From index 32 on, bits go into seen1 as 1 << (index - 32). For example, element
				// 50 sets 1 << 18 = 0x40000.
				case 32:
					generation = input.decodeLongElement(descriptor, 32);
					seen1 |= 1;
					continue;
				case 33:
					desiredState = (DesiredState) input.decodeSerializableElement(descriptor, 33, (Serializer) serializers[33].getValue(), desiredState);
					seen1 |= 2;
					continue;
				case 34:
					executionState = (ExecutionState) input.decodeSerializableElement(descriptor, 34, (Serializer) serializers[34].getValue(), executionState);
					seen1 |= 4;
					continue;
				case 35:
					archived = input.decodeBooleanElement(descriptor, 35);
					seen1 |= 8;
					continue;
				case 36:
					legacyCheckpoint = input.decodeBooleanElement(descriptor, 36);
					seen1 |= 0x10;
					continue;
				case 37:
					integrityVerified = input.decodeBooleanElement(descriptor, 37);
					seen1 |= 0x20;
					continue;
				case 38:
					finalizationPending = input.decodeBooleanElement(descriptor, 38);
					seen1 |= 0x40;
					continue;
				case 39:
					deleteFileOnRemoval = input.decodeBooleanElement(descriptor, 39);
					seen1 |= 0x80;
					continue;
				case 40:
					clearCheckpointOnRemoval = input.decodeBooleanElement(descriptor, 40);
					seen1 |= 0x100;
					continue;
				case 41:
					backend = (BackendType) input.decodeSerializableElement(descriptor, 41, (Serializer) serializers[41].getValue(), backend);
					seen1 |= 0x200;
					continue;
				case 42:
					jobId = input.decodeIntElement(descriptor, 42);
					seen1 |= 0x400;
					continue;
				case 43:
					executionToken = input.decodeStringElement(descriptor, 43);
					seen1 |= 0x800;
					continue;
				case 44:
					networkRetryCount = input.decodeIntElement(descriptor, 44);
					seen1 |= 0x1000;
					continue;
				case 45:
					runtimeRetryCount = input.decodeIntElement(descriptor, 45);
					seen1 |= 0x2000;
					continue;
				case 46:
					linkRefreshCount = input.decodeIntElement(descriptor, 46);
					seen1 |= 0x4000;
					continue;
				case 47:
					nextRetryAt = input.decodeLongElement(descriptor, 47);
					seen1 |= 0x8000;
					continue;
				case 48:
					lastStopReason = input.decodeIntElement(descriptor, 48);
					seen1 |= 0x10000;
					continue;
				case 49:
					lastStoppedAt = input.decodeLongElement(descriptor, 49);
					seen1 |= 0x20000;
					continue;
				case 50:
					sha256Checksum = input.decodeStringElement(descriptor, 50);
					seen1 |= 0x40000;
					continue;
				// An index outside 0 to 50 is logged and the method returns null at once, without
				// reaching endStructure.
				default:
					Logger2.logUnknown(index);
					return null;
			}
			// Reached only from cases 19 to 31, via break.
			seen0 |= bit;
		}
		// Closes the structure only after the end marker has ended the loop.
		input.endStructure(descriptor);
		// The two bitmasks come first, followed by the values in element order 0 to 50.
		return new DownloadTask(seen0, seen1, url, fileName, taskId, status, progress, totalSize, downloadedSize,
				downloadSpeed, startTime, lastUpdateTime, activeDuration, pauseTime, threadCount, resumable, error,
				priority, networkType, speedLimit, md5Checksum, retryCount, maxRetryCount, pauseReason,
				apiRequestInfo, colorOSC17Request, verificationAlgorithm, destinationTreeUri, destinationUri,
				temporaryFileName, resourceId, etag, lastModified, workId, generation, desiredState, executionState,
				archived, legacyCheckpoint, integrityVerified, finalizationPending, deleteFileOnRemoval,
				clearCheckpointOnRemoval, backend, jobId, executionToken, networkRetryCount, runtimeRetryCount,
				linkRefreshCount, nextRetryAt, lastStopReason, lastStoppedAt, sha256Checksum);
	}

	/**
	 * Writes the structure in element order. url and fileName are always written. Each other
	 * element is written when shouldEncodeElementDefault returns true or when its value differs
	 * from the comparison value in its condition.
	 */
	@Override
	public final void serialize(Encoder encoder, Object value) {
		// The value is cast to DownloadTask2, so any other type fails here with a
		// ClassCastException.
		DownloadTask2 task = (DownloadTask2)value;
		String sha256Checksum = task.sha256Checksum;
		long lastStoppedAt = task.lastStoppedAt;
		int lastStopReason = task.lastStopReason;
		long nextRetryAt = task.nextRetryAt;
		int linkRefreshCount = task.linkRefreshCount;
		int runtimeRetryCount = task.runtimeRetryCount;
		int networkRetryCount = task.networkRetryCount;
		String executionToken = task.executionToken;
		int jobId = task.jobId;
		BackendType backend = task.backend;
		boolean clearCheckpointOnRemoval = task.clearCheckpointOnRemoval;
		boolean deleteFileOnRemoval = task.deleteFileOnRemoval;
		boolean finalizationPending = task.finalizationPending;
		boolean integrityVerified = task.integrityVerified;
		boolean legacyCheckpoint = task.legacyCheckpoint;
		boolean archived = task.archived;
		ExecutionState executionState = task.executionState;
		DesiredState desiredState = task.desiredState;
		long generation = task.generation;
		String workId = task.workId;
		String lastModified = task.lastModified;
		String etag = task.etag;
		String resourceId = task.resourceId;
		String temporaryFileName = task.temporaryFileName;
		String destinationUri = task.destinationUri;
		String destinationTreeUri = task.destinationTreeUri;
		String verificationAlgorithm = task.verificationAlgorithm;
		DownloadOptions colorOSC17Request = task.colorOSC17Request;
		LazyHolder apiRequestInfo = task.apiRequestInfo;
		PauseReason pauseReason = task.pauseReason;
		int maxRetryCount = task.maxRetryCount;
		int retryCount = task.retryCount;
		String md5Checksum = task.md5Checksum;
		long speedLimit = task.speedLimit;
		NetworkType networkType = task.networkType;
		Priority priority = task.priority;
		String error = task.error;
		boolean resumable = task.resumable;
		int threadCount = task.threadCount;
		long pauseTime = task.pauseTime;
		long activeDuration = task.activeDuration;
		long lastUpdateTime = task.lastUpdateTime;
		long startTime = task.startTime;
		SerialDescriptor descriptor = DownloadTaskSerializer.descriptor;
		// All element writes go through this composite encoder, between beginStructure and the
		// endStructure at the end.
		CompositeEncoder output = encoder.beginStructure(descriptor);
		Lazy[] serializers = DownloadTask2.serializers;
		String url = task.url;
		long downloadSpeed = task.downloadSpeed;
		long downloadedSize = task.downloadedSize;
		long totalSize = task.totalSize;
		int progress = task.progress;
		DownloadStatus status = task.status;
		String taskId = task.taskId;
		// url and fileName are written without a condition, matching their required flag in the
		// descriptor.
		output.encodeStringElement(descriptor, 0, url);
		output.encodeStringElement(descriptor, 1, task.fileName);
		// String elements are skipped when equal to "" unless defaults are requested. The same
		// rule, with other comparison values, holds for all later elements.
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(taskId, "")) {
			output.encodeStringElement(descriptor, 2, taskId);
		}
		if(output.shouldEncodeElementDefault(descriptor) || status != DownloadStatus.PENDING) {
			output.encodeSerializableElement(descriptor, 3, ((Serializer)serializers[3].getValue()), status);
		}
		// Example: progress 0 is skipped unless defaults are requested, while progress 42 is
		// always written.
		if(output.shouldEncodeElementDefault(descriptor) || progress != 0) {
			output.encodeIntElement(4, progress, descriptor);
		}
		if(output.shouldEncodeElementDefault(descriptor) || totalSize != 0L) {
			output.encodeLongElement(descriptor, 5, totalSize);
		}
		if(output.shouldEncodeElementDefault(descriptor) || downloadedSize != 0L) {
			output.encodeLongElement(descriptor, 6, downloadedSize);
		}
		if(output.shouldEncodeElementDefault(descriptor) || downloadSpeed != 0L) {
			output.encodeLongElement(descriptor, 7, downloadSpeed);
		}
		// startTime is compared with the clock read at this moment, so it is skipped only when it
		// equals the current millisecond.
		if(output.shouldEncodeElementDefault(descriptor) || startTime != System.currentTimeMillis()) {
			output.encodeLongElement(descriptor, 8, startTime);
		}
		if(output.shouldEncodeElementDefault(descriptor) || lastUpdateTime != 0L) {
			output.encodeLongElement(descriptor, 9, lastUpdateTime);
		}
		if(output.shouldEncodeElementDefault(descriptor) || activeDuration != 0L) {
			output.encodeLongElement(descriptor, 10, activeDuration);
		}
		if(output.shouldEncodeElementDefault(descriptor) || pauseTime != 0L) {
			output.encodeLongElement(descriptor, 11, pauseTime);
		}
		// The comparison value for threadCount is -1, not 0.
		if(output.shouldEncodeElementDefault(descriptor) || threadCount != -1) {
			output.encodeIntElement(12, threadCount, descriptor);
		}
		// resumable is written only when false; true is skipped unless defaults are requested.
		if(output.shouldEncodeElementDefault(descriptor) || !resumable) {
			output.encodeBooleanElement(descriptor, 13, resumable);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(error, "")) {
			output.encodeStringElement(descriptor, 14, error);
		}
		// Enum-like elements are compared by reference against a single constant, here
		// Priority.NORMAL, and for networkType below, NetworkType.ANY.
		if(output.shouldEncodeElementDefault(descriptor) || priority != Priority.NORMAL) {
			output.encodeSerializableElement(descriptor, 15, ((Serializer)serializers[15].getValue()), priority);
		}
		if(output.shouldEncodeElementDefault(descriptor) || networkType != NetworkType.ANY) {
			output.encodeSerializableElement(descriptor, 16, ((Serializer)serializers[16].getValue()), networkType);
		}
		if(output.shouldEncodeElementDefault(descriptor) || speedLimit != 0L) {
			output.encodeLongElement(descriptor, 17, speedLimit);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(md5Checksum, "")) {
			output.encodeStringElement(descriptor, 18, md5Checksum);
		}
		if(output.shouldEncodeElementDefault(descriptor) || retryCount != 0) {
			output.encodeIntElement(19, retryCount, descriptor);
		}
		// maxRetryCount is skipped when it is 3.
		if(output.shouldEncodeElementDefault(descriptor) || maxRetryCount != 3) {
			output.encodeIntElement(20, maxRetryCount, descriptor);
		}
		// A pauseReason of PauseReason.USER is skipped.
		if(output.shouldEncodeElementDefault(descriptor) || pauseReason != PauseReason.USER) {
			output.encodeSerializableElement(descriptor, 21, ((Serializer)serializers[21].getValue()), pauseReason);
		}
		// Null apiRequestInfo and colorOSC17Request values are skipped; when written, they go
		// through the nullable encoder call.
		if(output.shouldEncodeElementDefault(descriptor) || apiRequestInfo != null) {
			output.encodeNullableSerializableElement(descriptor, 22, ((Serializer)serializers[22].getValue()), apiRequestInfo);
		}
		if(output.shouldEncodeElementDefault(descriptor) || colorOSC17Request != null) {
			output.encodeNullableSerializableElement(descriptor, 23, DownloadOptionsSerializer.INSTANCE, colorOSC17Request);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(verificationAlgorithm, "")) {
			output.encodeStringElement(descriptor, 24, verificationAlgorithm);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(destinationTreeUri, "")) {
			output.encodeStringElement(descriptor, 25, destinationTreeUri);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(destinationUri, "")) {
			output.encodeStringElement(descriptor, 26, destinationUri);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(temporaryFileName, "")) {
			output.encodeStringElement(descriptor, 27, temporaryFileName);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(resourceId, "")) {
			output.encodeStringElement(descriptor, 28, resourceId);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(etag, "")) {
			output.encodeStringElement(descriptor, 29, etag);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(lastModified, "")) {
			output.encodeStringElement(descriptor, 30, lastModified);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(workId, "")) {
			output.encodeStringElement(descriptor, 31, workId);
		}
		if(output.shouldEncodeElementDefault(descriptor) || generation != 0L) {
			output.encodeLongElement(descriptor, 32, generation);
		}
		// Both desiredState and executionState are compared with PAUSED.
		if(output.shouldEncodeElementDefault(descriptor) || desiredState != DesiredState.PAUSED) {
			output.encodeSerializableElement(descriptor, 33, ((Serializer)serializers[33].getValue()), desiredState);
		}
		if(output.shouldEncodeElementDefault(descriptor) || executionState != ExecutionState.PAUSED) {
			output.encodeSerializableElement(descriptor, 34, ((Serializer)serializers[34].getValue()), executionState);
		}
		// archived and the next four flags are written only when true.
		if(output.shouldEncodeElementDefault(descriptor) || archived) {
			output.encodeBooleanElement(descriptor, 35, archived);
		}
		if(output.shouldEncodeElementDefault(descriptor) || legacyCheckpoint) {
			output.encodeBooleanElement(descriptor, 36, legacyCheckpoint);
		}
		if(output.shouldEncodeElementDefault(descriptor) || integrityVerified) {
			output.encodeBooleanElement(descriptor, 37, integrityVerified);
		}
		if(output.shouldEncodeElementDefault(descriptor) || finalizationPending) {
			output.encodeBooleanElement(descriptor, 38, finalizationPending);
		}
		if(output.shouldEncodeElementDefault(descriptor) || deleteFileOnRemoval) {
			output.encodeBooleanElement(descriptor, 39, deleteFileOnRemoval);
		}
		// Unlike the flags just above, clearCheckpointOnRemoval is written only when false.
		if(output.shouldEncodeElementDefault(descriptor) || !clearCheckpointOnRemoval) {
			output.encodeBooleanElement(descriptor, 40, clearCheckpointOnRemoval);
		}
		// A backend of BackendType.WORK_MANAGER is skipped.
		if(output.shouldEncodeElementDefault(descriptor) || backend != BackendType.WORK_MANAGER) {
			output.encodeSerializableElement(descriptor, 41, ((Serializer)serializers[41].getValue()), backend);
		}
		if(output.shouldEncodeElementDefault(descriptor) || jobId != 0) {
			output.encodeIntElement(42, jobId, descriptor);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(executionToken, "")) {
			output.encodeStringElement(descriptor, 43, executionToken);
		}
		if(output.shouldEncodeElementDefault(descriptor) || networkRetryCount != 0) {
			output.encodeIntElement(44, networkRetryCount, descriptor);
		}
		if(output.shouldEncodeElementDefault(descriptor) || runtimeRetryCount != 0) {
			output.encodeIntElement(45, runtimeRetryCount, descriptor);
		}
		if(output.shouldEncodeElementDefault(descriptor) || linkRefreshCount != 0) {
			output.encodeIntElement(46, linkRefreshCount, descriptor);
		}
		if(output.shouldEncodeElementDefault(descriptor) || nextRetryAt != 0L) {
			output.encodeLongElement(descriptor, 47, nextRetryAt);
		}
		// The comparison value for lastStopReason is -256.
		if(output.shouldEncodeElementDefault(descriptor) || lastStopReason != -256) {
			output.encodeIntElement(48, lastStopReason, descriptor);
		}
		if(output.shouldEncodeElementDefault(descriptor) || lastStoppedAt != 0L) {
			output.encodeLongElement(descriptor, 49, lastStoppedAt);
		}
		if(output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(sha256Checksum, "")) {
			output.encodeStringElement(descriptor, 50, sha256Checksum);
		}
		// Ends the structure after all 51 element checks, whether or not any optional element was
		// written.
		output.endStructure(descriptor);
	}

	/**
	 * Returns the shared descriptor built in the static block.
	 */
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
