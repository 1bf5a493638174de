/*
 * An enum of four alignment values; its constants carry no data or behaviour.
 */
package co.zalnenix.sdk;

public enum Alignment {
    START,
    CENTER,
    END,
    NONE
}
