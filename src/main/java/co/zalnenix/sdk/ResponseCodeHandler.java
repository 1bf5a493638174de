/*
 * Saves a code-validation value to preferences after a validation call. For a 403 response the
 * body is parsed as CodeValidateResponse and its codeValidate value is stored, or 0 when that
 * value is blank. For any other code, 50 is stored when the body exactly equals the pin-failure
 * text, and 0 otherwise.
 */
package co.zalnenix.sdk;

public class ResponseCodeHandler {

    public static void handleValidateResponse(String bodyString, int responseCode) {

        if(responseCode == 403) {

            CodeValidateResponse wrapResponse = (CodeValidateResponse) ByteArrayConverter.fromJson2(bodyString, CodeValidateResponse.class);

            // If parsing returns null, the stored value is left unchanged.
            if(wrapResponse != null) {
                PrefsStore.saveRaw(AppContextHolder.application.getApplicationContext(), "CODE_VALIDATE_RESPONSE_KEY",
                        TextNormalizer.isNullOrBlank(wrapResponse.getData().getCodeValidate())
                                ? String.valueOf(0) : wrapResponse.getData().getCodeValidate());
            }

        } else {

            String result;

            if(bodyString.equals("Pin verification failed")) {
                result =  "50";
            } else {
                result = String.valueOf(0);
            }

            PrefsStore.saveRaw(AppContextHolder.application.getApplicationContext(), "CODE_VALIDATE_RESPONSE_KEY",
                    result);

        }

    }

}
