package co.zalnenix.sdk;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ByteSizeFormatter {

    public static final String kilobyteUnit = (String) Parameters.getValue(ParameterKey.KILOBYTE);
    public static final String megabyteUnit = (String) Parameters.getValue(ParameterKey.MEGABYTE);
    public static final String gigabyteUnit = (String) Parameters.getValue(ParameterKey.GIGABYTE);

    // Función para formatear un número decimal al formato deseado (p.ej., 2.3 o 2)
    public static String formatDecimal(float value) {
        BigDecimal bd = new BigDecimal(Float.toString(value));

        int integerPart = bd.intValue(); // Obtiene la parte entera (p.ej., 2)
        float decimalPart = value - integerPart; // Obtiene la parte decimal (p.ej., 0.3)

        // Si la parte decimal es menor o igual a 0.1, no la mostramos
        if (decimalPart <= 0.1f) {
            return String.valueOf(integerPart); // Devuelve solo la parte entera (p.ej., "2")
        } else {
            // Formateamos con un único decimal (p.ej., "2.3")
            return bd.setScale(1, RoundingMode.DOWN).toString();
        }
    }

    public static String formatBytes(Long bytes) {

        String tempValue = (String) Parameters.getValue(ParameterKey.EMPTY);

        if (bytes != null) {

            if (bytes < 1000000) {
                tempValue = formatDecimal((float) bytes / 1000) + Parameters.getValue(ParameterKey.SPACE) + kilobyteUnit;
            } else {

                float megabytes = (float) bytes / 1000 / 1000;

                if (bytes < 1000000000) {
                    tempValue = formatDecimal(megabytes) + Parameters.getValue(ParameterKey.SPACE) + megabyteUnit;
                } else {
                    float gigabytes = megabytes / 1000;
                    tempValue = formatDecimal(gigabytes) + Parameters.getValue(ParameterKey.SPACE) + gigabyteUnit;
                }

            }

        }

        return tempValue;
    }
}
