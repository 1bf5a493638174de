package co.zalnenix.sdk;

import android.content.Context;

import co.zalnenix.sdk.model.response.SignRejectNotificationResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ErrorResponseHandler {

    public static final int ZERO = 0;

    public static void handleErrorResponse(Context context, Response<ResponseBody> response, String request, boolean cross, String applyButtonText) {
        ResponseBody errorBody = response.errorBody();
        okhttp3.Response rawResponse = response.raw();

        if (errorBody != null) {

            try {
                String plainTextErrorBody = errorBody.string();
                ResultErrorResponse errorPayload = (ResultErrorResponse) ByteArrayConverter.fromJson2(plainTextErrorBody, ResultErrorResponse.class);
                ResponseCodeHandler.handleValidateResponse(plainTextErrorBody, response.code());

                ErrorEvent error = null;
                if (errorPayload != null) {
                    error = new ErrorEvent(
                            String.valueOf(response.code()),
                            response.message(),
                            cross,
                            rawResponse.request().url().toString(),
                            request == null ? rawResponse.request().toString() : request,
                            null,
                            errorPayload
                    );

                    ErrorDialogs.handleResult(context, error, applyButtonText);
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }

    }

    public static void handleSignRejectError(Context context, Response<SignRejectNotificationResponse> response, String request, boolean cross, String applyButtonText) {
        ResponseBody errorBody = response.errorBody();
        okhttp3.Response rawResponse = response.raw();

        if (errorBody != null) {

            try {
                String plainTextErrorBody = errorBody.string();
                ResultErrorResponse errorPayload = (ResultErrorResponse) ByteArrayConverter.fromJson2(plainTextErrorBody, ResultErrorResponse.class);
                ResponseCodeHandler.handleValidateResponse(plainTextErrorBody, response.code());

                ErrorEvent error = null;
                if (errorPayload != null) {
                    error = new ErrorEvent(
                            String.valueOf(response.code()),
                            response.message(),
                            cross,
                            rawResponse.request().url().toString(),
                            request == null ? rawResponse.request().toString() : request,
                            null,
                            errorPayload
                    );

                    ErrorDialogs.handleResult(context, error, applyButtonText);
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }

    }

}
