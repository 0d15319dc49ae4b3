/*
 * Retrofit interface for the "api/coloros" endpoints. Each method takes a Continuation as its last
 * parameter, so it is called as a suspending function that resolves to the declared response type.
 * The endpoints cover announcements, premium status, paged official updates, download tokens and
 * links, device lists, full and incremental versions per device, and email subscriptions.
 * getInstance hands out one shared service object, and query forwards to getOfficialUpdates. The
 * download calls take the same X-Client-Fingerprint header that requestDownloadToken sends, along
 * with an X-Download-Token header.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChatModel {
    /** The app's ColorOS service (FusionUpdaterApi.updaterService); context is the app's. */
    static ChatModel getInstance(android.content.Context context) {
        // The context argument is never read; every call returns the same static field.
        return FusionUpdaterApi.updaterService;
    }

    @GET("api/coloros/announcements/current")
    Object getCurrentAnnouncement(Continuation<? super Announcement> continuation);

    /**
     * The email goes out as a URL query parameter, not in a request body.
     */
    @GET("api/coloros/premium/status")
    Object getPremiumStatus(@Query("email") String email, Continuation<? super AccountInfo> continuation);

    /**
     * Retrofit leaves out any query parameter passed as null, so a null cursor or search is simply
     * not sent.
     */
    @GET("api/coloros/official-updates")
    Object getOfficialUpdates(@Query("limit") int limit, @Query("cursor") String cursor, @Query("search") String search, Continuation<? super OfficialUpdateList> continuation);

    /** getOfficialUpdates under the name the push-record search calls it by. */
    default Object query(int limit, String cursor, String search, Continuation<? super OfficialUpdateList> continuation) {
        // Arguments pass through in the same order, so both names reach the same endpoint.
        return getOfficialUpdates(limit, cursor, search, continuation);
    }

    /**
     * The request object is turned into the body by the configured converter, and the fingerprint
     * is sent as a header; Retrofit omits a null header.
     */
    @POST("api/coloros/premium/download-token")
    Object requestDownloadToken(@Body DownloadTokenRequest downloadTokenRequest, @Header("X-Client-Fingerprint") String fingerprint, Continuation<? super DownloadTokenResponse> continuation);

    /**
     * The trailing slash is part of the relative path that is resolved against the base URL.
     */
    @GET("api/coloros/devices/")
    Object getDevices(Continuation<? super List<DeviceInfo>> continuation);

    @POST("api/coloros/subscriptions/change-email")
    Object changeEmail(@Body ChangeEmailRequest changeEmailRequest, Continuation<? super UserSessionResponse> continuation);

    /**
     * Retrofit URL-encodes the device value into the path segment.
     */
    @GET("api/coloros/fullVersions/{device}/all")
    Object getAllFullVersions(@Path("device") String device, Continuation<? super List<VersionInfo2>> continuation);

    @GET("api/coloros/fullVersions/{device}")
    Object getFullVersion(@Path("device") String device, Continuation<? super VersionInfo2> continuation);

    @GET("api/coloros/incrementalVersions/{device}")
    Object getIncrementalVersion(@Path("device") String device, Continuation<? super VersionInfo2> continuation);

    /**
     * Both path segments are filled from the arguments, and the token and fingerprint go in
     * headers rather than the URL.
     */
    @GET("api/coloros/directDownload/{device}/{otaVersion}")
    Object getDirectDownload(@Path("device") String device, @Path("otaVersion") String otaVersion, @Header("X-Download-Token") String downloadToken, @Header("X-Client-Fingerprint") String fingerprint, Continuation<? super DownloadLinks> continuation);

    @POST("api/coloros/subscriptions/verify-email")
    Object verifyEmail(@Body VerifyEmailRequest verifyEmailRequest, Continuation<? super VerifyEmailResponse> continuation);

    /**
     * The result type is Unit, so the caller only learns whether the call succeeded.
     */
    @POST("api/coloros/subscriptions/unsubscribe-device")
    Object unsubscribeDevice(@Body UnsubscribeDeviceRequest unsubscribeDeviceRequest, Continuation<? super Unit> continuation);

    /**
     * Returns the updated subscription state wrapped in UserInfo, as the other subscription calls
     * do.
     */
    @POST("api/coloros/subscriptions/unsubscribe-all-devices")
    Object unsubscribeAllDevices(@Body ModelRequest modelRequest, Continuation<? super UserInfo<SubscriptionState>> continuation);

    /**
     * Same path and header layout as getDirectDownload, but the result is a TokenResponse.
     */
    @GET("api/coloros/download/{device}/{otaVersion}")
    Object getDownload(@Path("device") String device, @Path("otaVersion") String otaVersion, @Header("X-Download-Token") String downloadToken, @Header("X-Client-Fingerprint") String fingerprint, Continuation<? super TokenResponse> continuation);

    @POST("api/coloros/subscriptions/notification-settings")
    Object updateNotificationSettings(@Body NotificationSettingsRequest notificationSettingsRequest, Continuation<? super UserInfo<SubscriptionState>> continuation);

    @POST("api/coloros/subscriptions/subscribe-all")
    Object subscribeAll(@Body SubscribeAllRequest subscribeAllRequest, Continuation<? super UserInfo<SubscriptionState>> continuation);

    @POST("api/coloros/subscriptions/unsubscribe-all")
    Object unsubscribeAll(@Body UnsubscribeAllRequest2 unsubscribeAllRequest2, Continuation<? super Unit> continuation);

    @POST("api/coloros/subscriptions/validate-email")
    Object validateEmail(@Body EmailVerifyRequest emailVerifyRequest, Continuation<? super UserSessionResponse> continuation);

    @GET("api/coloros/incrementalVersions/{device}/all")
    Object getAllIncrementalVersions(@Path("device") String device, Continuation<? super List<VersionInfo2>> continuation);

    /**
     * Fetches the subscriptions with a POST carrying a ModelRequest body, not with a GET.
     */
    @POST("api/coloros/subscriptions/get")
    Object getSubscriptions(@Body ModelRequest modelRequest, Continuation<? super List<DeviceInfo2>> continuation);

    @POST("api/coloros/subscriptions/subscribe-device")
    Object subscribeDevice(@Body SubscribeDeviceRequest subscribeDeviceRequest, Continuation<? super UserInfo<SubscriptionState>> continuation);
}
