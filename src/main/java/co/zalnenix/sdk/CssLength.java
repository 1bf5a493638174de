/*
 * Parses a CSS length string into a pixel count or a float value with its unit; parse returns null
 * for anything it cannot read.
 */
package co.zalnenix.sdk;

public class CssLength {
    public enum Unit {
        PX,
        EM,
        PERCENTAGE
    }

    public Integer pxValue;
    public Float emValue;

    public Unit unit;

    public static CssLength parse(String source) {
        // This exact match runs before whitespace is stripped, so "0" gives 0 EM, while " 0 "
        // reaches the suffix checks and returns null.
        if(source.equals("0")) {
            return new CssLength(0, Unit.EM);
        }

        source = source.replaceAll("\\s+", "");

        if(source.endsWith("px")) {
            try {
                return new CssLength(Integer.parseInt(source.substring(0, source.length() - 2)));
            } catch (NumberFormatException nex) {
                return null;
            }
        } else if(source.endsWith("%")) {
            try {
                // Percentages become fractions stored in emValue: "50%" gives 0.5 with unit
                // PERCENTAGE, while "12.5%" fails parseInt and returns null.
                return new CssLength(Integer.parseInt(source.substring(0, source.length() - 1)) / 100f, Unit.PERCENTAGE);
            } catch (NumberFormatException nex) {
                return null;
            }
        } else if(source.endsWith("em")) {
            try {
                return new CssLength(Float.parseFloat(source.substring(0, source.length() - 2)), Unit.EM);
            } catch (NumberFormatException nex) {}
        }
        return null;
    }

    public CssLength(float value, Unit unit) {
        this.emValue = value;
        this.unit = unit;
    }

    public CssLength(int value) {
        this.unit = Unit.PX;
        this.pxValue = value;
    }

    @Override
    public String toString() {
        // Prints pxValue when set, otherwise emValue, followed by the unit name, for example
        // "12PX" or "0.5PERCENTAGE".
        return ""+(pxValue != null ? (Number) pxValue : emValue)+unit;
    }
}
