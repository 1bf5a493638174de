/*
 * One "Android-" plus random-UUID string, made at class load and reused.
 */
package http;

import java.util.UUID;

public final class RandomUserAgent {

    public static final String getUserAgent() { return userAgent; }

    public static final String userAgent = "Android-" + UUID.randomUUID();
}
