package co.zalnenix.sdk;

/**
 * Open state of the SDK's dialogs: 1 keeps the shared dialogs open when a screen is left; any
 * other value lets the screen close them. Nothing in the SDK sets it to 1, so it stays 0.
 */
public class DialogFactory {
    public static int openState;
}
