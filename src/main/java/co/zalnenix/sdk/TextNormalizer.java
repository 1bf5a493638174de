package co.zalnenix.sdk;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

public class TextNormalizer {

    public static final String LINE_BREAK = (String) Parameters.getValue(ParameterKey.LINE_BREAK);

    public static String removeAccents(String text) {
        text = text.toLowerCase()
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_A_MIN), (String) Parameters.getValue(ParameterKey.WORD_A_MIN))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_A_MAYUS), (String) Parameters.getValue(ParameterKey.WORD_A_MAYUS))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_E_MIN), (String) Parameters.getValue(ParameterKey.WORD_E_MIN))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_E_MAYUS), (String) Parameters.getValue(ParameterKey.WORD_E_MAYUS))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_I_MIN), (String) Parameters.getValue(ParameterKey.WORD_I_MIN))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_I_MAYUS), (String) Parameters.getValue(ParameterKey.WORD_I_MAYUS))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_O_MIN), (String) Parameters.getValue(ParameterKey.WORD_O_MIN))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_O_MAYUS), (String) Parameters.getValue(ParameterKey.WORD_O_MIN))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_U_MIN), (String) Parameters.getValue(ParameterKey.WORD_U_MIN))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_U_MAYUS), (String) Parameters.getValue(ParameterKey.WORD_U_MAYUS));

        text = text.replaceAll((String) Parameters.getValue(ParameterKey.REGEX_C_MIN), (String) Parameters.getValue(ParameterKey.WORD_C_MIN))
                .replaceAll((String) Parameters.getValue(ParameterKey.REGEX_C_MAYUS), (String) Parameters.getValue(ParameterKey.WORD_C_MAYUS));

        return text;
    }

    public static boolean isNullOrBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

}
