/*
 * Suspendable block that builds a display name and a version string from a FirmwareInfo. It hands
 * each to its callback unless the value is in the matching exclusion set, then calls onDone. r
 * copies the block for a new continuation, and i runs that copy at once through t. A null config
 * does nothing and skips onDone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.Set;

public final class ProfileCollector extends SuspendLambda implements g81 {
    public final FirmwareInfo config;

    public final String prefix;

    public final String suffix;

    public final Set excludedNames;

    public final s71 onName;

    public final Set excludedVersions;

    public final s71 onVersion;

    public final QueryFactory onDone;

    public ProfileCollector(FirmwareInfo config, String prefix, String suffix, Set excludedNames, s71 onName, Set excludedVersions, s71 onVersion, QueryFactory onDone, Continuation continuation) {
        super(2, continuation);
        this.config = config;
        this.prefix = prefix;
        this.suffix = suffix;
        this.excludedNames = excludedNames;
        this.onName = onName;
        this.excludedVersions = excludedVersions;
        this.onVersion = onVersion;
        this.onDone = onDone;
    }

    @Override
    public final Object i(Object scope, Object value) {
        return ((ProfileCollector) create((Continuation) value, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        s71 n = this.onVersion;
        QueryFactory q = this.onDone;
        return new ProfileCollector(this.config, this.prefix, this.suffix, this.excludedNames, this.onName, this.excludedVersions, n, q, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirmwareInfo config = this.config;
        if(config != null) {
            String s5 = config.version;
            // prefix acts as a mode switch here: only the exact value "include_daily" appends a
            // channel label.
            boolean isDaily = kotlin.jvm.internal.Intrinsics.areEqual(this.prefix, "include_daily");
            String flyme = DeviceUtils.getFlymeVersion(config);
            if(isDaily) {
                StringBuilder sb = new StringBuilder().append(flyme).append(" - ");
                // A channel of exactly "daily" picks the first of two fixed labels; any other
                // channel picks the second.
                boolean dailyChannel = kotlin.jvm.internal.Intrinsics.areEqual(config.channel, "daily");
                if(dailyChannel) {
                    flyme = "\u5185\u6d4b\u7248";
                } else {
                    flyme = "\u7a33\u5b9a\u7248";
                }
                flyme = sb.append(flyme).toString();
            }

            // suffix leads the name: in the plain mode, suffix "A" and version text "X" give
            // "A_X".
            String fullPrefix = new StringBuilder().append(this.suffix).append("_").append(flyme).toString();
            if(!this.excludedNames.contains(fullPrefix)) {
                this.onName.l(fullPrefix);
            }

            if(!this.excludedVersions.contains(s5)) {
                this.onVersion.l(s5);
            }

            // onDone runs whenever config is present, even if both values were excluded.
            this.onDone.get();
        }
        return nu3.b;
    }
}
