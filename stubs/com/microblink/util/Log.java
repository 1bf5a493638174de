// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The SDK's logger: messages with {} placeholders filled from the arguments, written to android.util.Log.
package com.microblink.util;

public final class Log {

    private Log() {
    }

    public static void d(Object tag, String message, Object... args) {
        android.util.Log.d(tagOf(tag), format(message, args));
    }

    public static void e(Object tag, Throwable error, String message, Object... args) {
        android.util.Log.e(tagOf(tag), format(message, args), error);
    }

    private static String tagOf(Object tag) {
        Class<?> type = tag instanceof Class ? (Class<?>) tag : tag.getClass();
        return type.getSimpleName();
    }

    private static String format(String message, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            out.append(message, from, at).append(arg);
            from = at + 2;
        }
        return out.append(message.substring(from)).toString();
    }
}
