package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the api/flyme endpoints: the Flyme counterpart of ChatModel (device
 * catalog, versions per channel, push records, email verification and subscriptions). Every
 * method takes a Continuation last and returns Object, so each is called as a suspending function.
 */
public interface DeviceService {
    @GET("api/flyme/devices/")
    Object getDevices(Continuation<? super List<DeviceInfo>> continuation);

    /** The versions of one device codename in a channel ("stable" or "daily"), newest first. */
    @GET("api/flyme/fullVersions/{device}")
    Object getFullVersions(@Path("device") String device, @Query("channel") String channel, Continuation<? super List<FirmwareVersion>> continuation);

    @GET("api/flyme/incrementalVersions/{device}")
    Object getIncrementalVersions(@Path("device") String device, @Query("channel") String channel, Continuation<? super List<FirmwareVersion>> continuation);

    @GET("api/flyme/official-updates")
    Object getOfficialUpdates(@Query("limit") int limit, @Query("cursor") String cursor, @Query("search") String search, Continuation<? super OfficialUpdateList> continuation);

    /** getOfficialUpdates under the name the push-record search calls it by. */
    default Object query(int limit, String cursor, String search, Continuation<? super OfficialUpdateList> continuation) {
        return getOfficialUpdates(limit, cursor, search, continuation);
    }

    @GET("api/flyme/premium/status")
    Object getPremiumStatus(@Query("email") String email, Continuation<? super AccountInfo> continuation);

    @POST("api/flyme/subscriptions/verify-email")
    Object verifyEmail(@Body VerificationRequest verificationRequest, Continuation<? super VerifyEmailResponse> continuation);

    @POST("api/flyme/subscriptions/validate-email")
    Object validateEmail(@Body EmailVerifyRequest emailVerifyRequest, Continuation<? super UserSessionResponse> continuation);

    @POST("api/flyme/subscriptions/change-email")
    Object changeEmail(@Body ChangeEmailRequest changeEmailRequest, Continuation<? super UserSessionResponse> continuation);

    @POST("api/flyme/subscriptions/get")
    Object getSubscriptions(@Body ModelRequest modelRequest, Continuation<? super List<DeviceInfo2>> continuation);

    @POST("api/flyme/subscriptions/subscribe-device")
    Object subscribeDevice(@Body SubscribeDeviceRequest subscribeDeviceRequest, Continuation<? super UserInfo<SubscriptionState>> continuation);

    @POST("api/flyme/subscriptions/unsubscribe-device")
    Object unsubscribeDevice(@Body UnsubscribeDeviceRequest unsubscribeDeviceRequest, Continuation<? super Unit> continuation);

    @POST("api/flyme/subscriptions/notification-settings")
    Object flymeNotificationSettings(@Body FlymeNotificationSettingsRequest request, Continuation<? super UserInfo<SubscriptionState>> continuation);

    @POST("api/flyme/subscriptions/unsubscribe-all")
    Object unsubscribeAll(@Body UnsubscribeAllRequest2 unsubscribeAllRequest2, Continuation<? super Unit> continuation);

    /** A download token for one Flyme build (the same body as ColorOS: email, device, ota_version = version, package_type). */
    @POST("api/flyme/premium/download-token")
    Object requestDownloadToken(@Body DownloadTokenRequest downloadTokenRequest, @retrofit2.http.Header("X-Client-Fingerprint") String fingerprint, Continuation<? super DownloadTokenResponse> continuation);

    /** The package links of a Flyme build, with a live download token. */
    @GET("api/flyme/download/{device}/{channel}/{version}")
    Object getDownload(@Path("device") String device, @Path("channel") String channel, @Path("version") String version, @retrofit2.http.Header("X-Download-Token") String downloadToken, @retrofit2.http.Header("X-Client-Fingerprint") String fingerprint, Continuation<? super FlymeDownloadLinks> continuation);
}
