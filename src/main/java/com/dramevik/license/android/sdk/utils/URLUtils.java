package com.dramevik.license.android.sdk.utils;

/*
 * Class URL utils. Slash handling and query parameter building for URLs
 */

public class URLUtils {

    public static String appendSlash(String s) {
        if (!s.endsWith("/")) {
            s = s + "/";
        }

        return s;
    }

    public static String removeEndingSlash(String s) {
        if (s.endsWith("/")) {
            s = s.substring(0, s.length()-1);
        }

        return s;
    }

    public static String addParameter(String url, String name, String value) {
        if (url.indexOf("?") == -1) {
            // Append a ? to the url to indicate the first url parameter
            url += "?";
        }
        else {
            // Append & as more than one parameter is added
            url += "&";
        }

        return url + name + "=" + value;
    }
}
