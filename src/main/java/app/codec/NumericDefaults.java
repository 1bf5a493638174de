/*
 * Two mutable static numeric defaults, both starting at zero.
 */
package app.codec;

public class NumericDefaults {
    public static int defaultInt = 0;
    public static double defaultDouble = 0.0;

    public NumericDefaults(){
    }
}
