package co.zalnenix.sdk;

import co.zalnenix.sdk.model.enums.ObservationLimitKey;

/**
 * Utility class that reads the configured value of an {@link ObservationLimitKey} as an integer,
 * falling back to the default value of the key when the configured one is not a number.
 */
public class EnumCodeParser {
    public static Integer parseCode(ObservationLimitKey code) {
        String config = ObservationLimitCache.getConfigValue(code);

        boolean isInteger = true;
        try {
            Integer.parseInt(config);
        }catch (Exception e){
            isInteger = false;
        }

        if(isInteger)
            return Integer.parseInt(config);
        else
            return Integer.parseInt(code.getDefaultValue());
    }
}
