/*
 * Routes broadcasts by the kind byte given at construction. Kind 0 treats the owner as a
 * BatteryMonitor and turns charging, battery-level or storage actions into true or false
 * publishes. Any other kind treats the owner as a LocalInstallManager and answers a
 * prepare-local-install request: it checks the reply receiver, request id, authorization and
 * protocol, builds an activity launch intent carrying the file Uri, wraps it in a PendingIntent
 * and sends it back with result code 1. An exception on that path is logged and reported to the
 * same receiver with result code 2 and an error string.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;

import io.github.libxposed.api.XposedInterfaceWrapper;

/** Handles local-install entry requests and battery and storage state broadcasts. */
public final class FusionReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object owner;

    public FusionReceiver(Object owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte kind2 = this.kind;
        // Kind 0 requires the owner to be a BatteryMonitor, or the cast throws ClassCastException;
        // its trackerKind then picks which family of actions this receiver understands.
        if (kind2 == 0) {
            context.getClass();
            intent.getClass();
            BatteryMonitor monitor2 = (BatteryMonitor) this.owner;
            switch (monitor2.trackerKind) {
                case 0:
                    String action = intent.getAction();
                    if (action == null) {
                        return;
                    }
                    SnapshotPolicy chargingPolicy = SnapshotPolicy.getLazyInstance();
                    int chargingTag = BatteryChargeTrackerConfig.DEFAULT_FLAGS;
                    chargingPolicy.getClass();

                    // Power connected and charging publish true, disconnected and discharging
                    // publish false; any other action publishes nothing.
                    switch (action) {
                        case "android.intent.action.ACTION_POWER_CONNECTED":
                            monitor2.publish(Boolean.TRUE);
                            break;
                        case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            monitor2.publish(Boolean.FALSE);
                            break;
                        case "android.os.action.CHARGING":
                            monitor2.publish(Boolean.TRUE);
                            break;
                        case "android.os.action.DISCHARGING":
                            monitor2.publish(Boolean.FALSE);
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    // trackerKind 1 handles battery level: BATTERY_OKAY publishes true and
                    // BATTERY_LOW publishes false.
                    if (intent.getAction() == null) {
                        return;
                    }
                    SnapshotPolicy policy = SnapshotPolicy.getLazyInstance();
                    int notLowTag = hl.b;
                    intent.getAction();
                    policy.getClass();
                    String batteryAction = intent.getAction();
                    if (batteryAction == null) return;
                    // The hash check only narrows the candidates; equals confirms the exact
                    // action, so a different string with the same hash publishes nothing.
                    int hash = batteryAction.hashCode();
                    if (hash == -1980154005) {
                        if (!batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                            break;
                        } else {
                            monitor2.publish(Boolean.TRUE);
                            return;
                        }
                    } else if (hash == 490310653 && batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                        monitor2.publish(Boolean.FALSE);
                    }
                    return;
                default:
                    // Any trackerKind other than 0 or 1 is treated as storage state: storage OK
                    // publishes true and storage low publishes false.
                    if (intent.getAction() == null) {
                        return;
                    }
                    SnapshotPolicy snapshotPolicy = SnapshotPolicy.getLazyInstance();
                    int storageTag = StorageActions.actionTag;
                    intent.getAction();
                    snapshotPolicy.getClass();
                    String storageAction = intent.getAction();
                    if (storageAction == null) return;
                    switch (storageAction.hashCode()) {
                        case -1181163412:
                            if (!storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                break;
                            }
                            monitor2.publish(Boolean.FALSE);
                            break;
                        case -730838620:
                            if (storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                monitor2.publish(Boolean.TRUE);
                                break;
                            }
                            break;
                    }
                    break;
            }
            return;
        }

        // Every kind other than 0 takes this path and requires the owner to be a
        // LocalInstallManager.
        context.getClass();
        intent.getClass();
        LocalInstallManager localInstallManager2 = (LocalInstallManager) this.owner;
        // Nothing happens when the manager's registered flag is set or when the action is not the
        // prepare-local-install action.
        if (!localInstallManager2.registered && StringUtils3.safeEquals(intent.getAction(), "com.quavolin.fusionupdater.action.PREPARE_LOCAL_INSTALL")) {
            ResultReceiver resultReceiver = null;
            // request2 starts as a placeholder so the failure log still has a value if the failure
            // comes before the request id is read.
            String request2 = "unknown";
            try {
                // Without a reply receiver or a request id the broadcast is dropped silently,
                // since there is nowhere to send a result.
                resultReceiver = (ResultReceiver) intent.getParcelableExtra("com.quavolin.fusionupdater.extra.LOCAL_INSTALL_REPLY");
                if (resultReceiver == null) {
                    return;
                }
                String request = intent.getStringExtra("com.quavolin.fusionupdater.extra.LOCAL_INSTALL_REQUEST");
                if (request == null) {
                    return;
                }

                // When ci3.F returns true for the request, request2 becomes null and the broadcast
                // is dropped the same way as a missing request.
                if (!ci3.F(request)) {
                    request2 = request;
                } else {
                    request2 = null;
                }
                if (request2 == null) {
                    return;
                }
                ((XposedInterfaceWrapper) ((LocalInstallManager) this.owner).hooks).log(4, "FusionLocalInstall", "\u6536\u5230\u672c\u5730\u5b89\u88c5\u8fde\u63a5\u8bf7\u6c42 request=" + request2);
                // Authorization and protocol failures throw, so they reach the catch block and are
                // reported to the caller with result code 2 and the exception message.
                if (!localInstallManager2.isRequestAuthorized(intent)) {
                    throw new IllegalStateException("\u672c\u5730\u5b89\u88c5\u8bf7\u6c42\u6765\u6e90\u6216\u6587\u4ef6\u8bfb\u53d6\u6388\u6743\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u6388\u6743\u539f\u4e0b\u8f7d\u76ee\u5f55\u540e\u91cd\u8bd5\u3002");
                }
                // A missing protocol extra reads as 0, so only senders that put protocol 2 are
                // accepted.
                if (intent.getIntExtra("protocol", 0) != 2) {
                    throw new IllegalStateException("\u8054\u52a8\u7248\u672c\u4e0d\u4e00\u81f4\uff0c\u8bf7\u66f4\u65b0\u5e94\u7528\u5e76\u91cd\u542f\u8f6f\u4ef6\u66f4\u65b0");
                }
                boolean openOpex = intent.getBooleanExtra("com.quavolin.fusionupdater.extra.OPEN_OPEX", false);
                // The open-opex flag is applied to the manager before the Uri is checked, so it
                // takes effect even if the request then fails for a missing file address.
                localInstallManager2.applyOpenOpex(openOpex);
                // The file address may come as the intent data or as an extra.
                Uri data = intent.getData();
                if (data == null) {
                    data = (Uri) intent.getParcelableExtra("com.quavolin.fusionupdater.extra.LOCAL_INSTALL_URI");
                }
                if (data == null) {
                    throw new IllegalArgumentException("\u672c\u5730\u5b89\u88c5\u8bf7\u6c42\u7f3a\u5c11\u6587\u4ef6\u5730\u5740");
                }
                // The launch intent targets the manager's activity class and carries the Uri both
                // as data and as raw-Uri clip data, together with the request id and open-opex
                // flag; the source extra is copied over as received, so it may be null.
                Intent launchIntent = new Intent("android.intent.action.MAIN").setClass(context, localInstallManager2.activityClass);
                launchIntent.setData(data);
                launchIntent.setClipData(ClipData.newRawUri("\u672c\u5730\u5b89\u88c5\u5305", data));
                // Setting the request id as the intent identifier makes launch intents for
                // different requests compare as distinct when PendingIntents are matched, so one
                // request's PendingIntent does not replace another's.
                launchIntent.setIdentifier(request2);
                launchIntent.addFlags(268435457);
                launchIntent.putExtra("com.quavolin.fusionupdater.extra.LOCAL_INSTALL_REQUEST", request2);
                launchIntent.putExtra("com.quavolin.fusionupdater.extra.OPEN_OPEX", openOpex);
                launchIntent.putExtra("com.quavolin.fusionupdater.extra.LOCAL_INSTALL_SOURCE",
                        (Parcelable) intent.getParcelableExtra("com.quavolin.fusionupdater.extra.LOCAL_INSTALL_SOURCE"));
                ActivityOptions options = ActivityOptions.makeBasic();
                int sdk = Build.VERSION.SDK_INT;
                // From SDK 35 a start mode is applied to the options: 4 on SDK 36 and above, 1 on
                // SDK 35.
                if (sdk >= 35) {
                    LaunchOptionsHelper.applyStartMode(options, sdk >= 36 ? 4 : 1);
                }
                // Request code 0 is shared by every request; the identifier set above keeps their
                // PendingIntents apart.
                PendingIntent launch = PendingIntent.getActivity(context, 0, launchIntent, 1140850688, options.toBundle());
                Bundle reply = new Bundle();
                reply.putParcelable("launch", launch);
                reply.putInt("protocol", 2);
                // Result code 1 carries the launch PendingIntent and protocol 2; the success log
                // is written only after send returns.
                resultReceiver.send(1, reply);
                ((XposedInterfaceWrapper) ((LocalInstallManager) this.owner).hooks).log(4, "FusionLocalInstall", "\u672c\u5730\u5b89\u88c5\u5165\u53e3\u5df2\u8fd4\u56de request=" + request2);
            } catch (Exception e) {
                ((XposedInterfaceWrapper) ((LocalInstallManager) this.owner).hooks).log(6, "FusionLocalInstall", "\u65e0\u6cd5\u51c6\u5907\u4e0b\u8f7d\u6587\u4ef6\u7684\u672c\u5730\u5b89\u88c5\u5165\u53e3 request=" + request2, e);
                // The error reply goes out only if the receiver was read before the failure; any
                // failure while sending it is swallowed so onReceive does not throw.
                if (resultReceiver != null) {
                    try {
                        Bundle bundle = new Bundle();
                        String message = e.getMessage();
                        // A null exception message is replaced with a fixed fallback text, so the
                        // error key is never null.
                        bundle.putString("error", message == null ? "\u65e0\u6cd5\u51c6\u5907\u672c\u5730\u5b89\u88c5\u5165\u53e3" : message);
                        resultReceiver.send(2, bundle);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
