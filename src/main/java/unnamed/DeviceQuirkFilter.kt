/*
 * Wraps a downstream suspend action and rewrites each value before forwarding it. The constructor
 * chosen fixes mode for the instance's life, and invoke casts its argument to the type that mode
 * expects.
 */
package unnamed

import java.util.ArrayList

// 按厂商修正下游收到的值：mode 0 在 Flyme 上把 "STEPX" 插到 "MEIZU" 之后；
// mode 1 从设置快照读取厂商开关，缺省为 false。
public class DeviceQuirkFilter : SuspendAction2 {
    /**
     * 0 selects the list path and 1 the settings path; invoke sends any value other than 0 down
     * the settings branch.
     */
    val mode: Byte
    val downstream: SuspendAction2
    val vendor: AccountToken

    constructor(downstream: SuspendAction2, keys: VendorSettingKeys, vendor: AccountToken) {
        mode = 1
        this.downstream = downstream
        this.vendor = vendor
    }

    constructor(downstream: SuspendAction2, vendor: AccountToken) {
        mode = 0
        this.downstream = downstream
        this.vendor = vendor
    }

    override suspend fun invoke(a: Any?) {
        when (mode) {
            0.toByte() -> run {
                var list: List<String> = a as List<String>
                if (vendor === AccountToken.FLYME) {
                    // Lists that already hold the entry are skipped, so repeated passes add no
                    // duplicate; e.g. [A, MEIZU, B] becomes [A, MEIZU, STEPX, B].
                    if (!list.contains("STEPX") && list.contains("MEIZU")) {
                        // The copy is edited, not the incoming list.
                        val patched = ArrayList<String>(list)
                        patched.add(patched.indexOf("MEIZU") + 1, "STEPX")
                        list = patched
                    }
                }
                downstream.invoke(list)
            }
            else -> run {
                val settingsSnapshot: SettingsSnapshot = a as SettingsSnapshot
                var b2: Boolean? = settingsSnapshot[VendorSettingKeys.primaryKey(vendor)] as Boolean?
                if (b2 == null) b2 = settingsSnapshot[VendorSettingKeys.fallbackKey(vendor)] as Boolean?
                downstream.invoke(b2 == true)
            }
        }
    }
}
