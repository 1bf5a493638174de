/*
 * Declares the Retrofit HTTP calls the SDK makes; the Retrofit instance that builds it supplies
 * the base URL and converters. Almost every POST takes its path as an encoded @Path value, so
 * callers pass a path relative to the base URL and its slashes and percent escapes go out
 * unchanged. The postRequest overloads are chosen at compile time by the static type of the
 * request body, which also fixes the response type. Observable methods wrap the body in Response,
 * so non-2xx replies arrive as values to check rather than as stream errors.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.request.CatalogListRequest;
import co.zalnenix.sdk.model.request.CertificateRequest;
import co.zalnenix.sdk.model.request.HashRequest;
import co.zalnenix.sdk.model.request.LoginRequest;
import co.zalnenix.sdk.model.request.MobileEnrollRequest;
import co.zalnenix.sdk.model.request.NotificationDocumentShareRequest;
import co.zalnenix.sdk.model.request.NotificationMobileRequest;
import co.zalnenix.sdk.model.request.ReadProofRequest;
import co.zalnenix.sdk.model.request.SignRejectNotificationRequest;
import co.zalnenix.sdk.model.request.SignRequest;
import co.zalnenix.sdk.model.request.SyncEventNotificationDocumentRequest;
import co.zalnenix.sdk.model.request.SyncEventNotificationRequest;
import co.zalnenix.sdk.model.response.CatalogHashListResponse;
import co.zalnenix.sdk.model.response.CatalogListResponse;
import co.zalnenix.sdk.model.response.CertificateResponse;
import co.zalnenix.sdk.model.response.EventResponse;
import co.zalnenix.sdk.model.response.GeneralResponse;
import co.zalnenix.sdk.model.response.GeneralResponseResultEnroll;
import co.zalnenix.sdk.model.response.LoginResponse;
import co.zalnenix.sdk.model.response.MobileEnrollResponse;
import co.zalnenix.sdk.model.response.NotificationDocumentShareResponse;
import co.zalnenix.sdk.model.response.NotificationResponse;
import co.zalnenix.sdk.model.response.SignRejectNotificationResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface CedulaApiService {

    /**
     * Login is the only endpoint returned as a plain Call, so the caller runs it with execute or
     * enqueue instead of subscribing; the No-Authentication header is added to this request.
     */
    @Headers("No-Authentication: true")
    @POST("{endpoint}")
    Call<LoginResponse> postLogin(@Body LoginRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @GET
    @Headers({"No-Authentication: true", "KEY_PRIVATE_CONFIDENCIAL: true"})
    Observable<Response<ResponseBody>> fetchUrl(@Url String url);

    /**
     * Same shape as fetchUrl but without the extra headers; the body comes back as a raw
     * ResponseBody for the caller to stream or save.
     */
    @GET
    Observable<Response<ResponseBody>> downloadFile(@Url String url);

    /**
     * Every postRequest has a distinct body type, so a null first argument cannot select an
     * overload without a cast.
     */
    @POST("{endpoint}")
    Observable<Response<LivenessParametersSuccess>> postRequest(@Body UploadRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<CertificateResponse>> postCertificate(@Body CertificateRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    /**
     * Shares CertificateRequest with postCertificate but decodes an enrolment result, so the
     * caller must pair each method with the endpoint whose reply matches its response type.
     */
    @POST("{endpoint}")
    Observable<Response<GeneralResponseResultEnroll>> postRequest(@Body CertificateRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<MobileEnrollResponse>> postRequest(@Body MobileEnrollRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<NotificationResponse>> postRequest(@Body NotificationMobileRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    /**
     * Rx form of postLogin with the same header; emits one Response when the call completes.
     */
    @Headers("No-Authentication: true")
    @POST("{endpoint}")
    Observable<Response<LoginResponse>> postLoginV2(@Body LoginRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<GeneralResponse>> postRequest(@Body RenewCertificateRequest request, @Path(value = "endpoint", encoded = true) String endpoint);


    /**
     * Sign, reject and read-proof requests all decode into SignRejectNotificationResponse.
     */
    @POST("{endpoint}")
    Observable<Response<SignRejectNotificationResponse>> postRequest(@Body SignRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<SignRejectNotificationResponse>> postRequest(@Body SignRejectNotificationRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<SignRejectNotificationResponse>> postRequest(@Body ReadProofRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    /**
     * Both event sync requests, this one and the document one below, decode into EventResponse.
     */
    @POST("{endpoint}")
    Observable<Response<EventResponse>> postRequest(@Body SyncEventNotificationRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<CatalogListResponse>> postRequest(@Body CatalogListRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<CatalogHashListResponse>> postRequest(@Body HashRequest request,  @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<NotificationDocumentShareResponse>> postRequest(@Body NotificationDocumentShareRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<EventResponse>> postRequest(@Body SyncEventNotificationDocumentRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<GeneralResponse>> postRequest(@Body RegisterLogWarningRequest request, @Path(value = "endpoint", encoded = true) String endpoint);

    @POST("{endpoint}")
    Observable<Response<StoreKeysResponse>> postRequest(@Body DocumentKeysRequest request, @Path(value = "endpoint", encoded = true) String endpoint);
}
