package android.support.v4.media.session;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The app's helpers that its code calls under this name (no media session: the support media library is not used).
 */
public final class MediaSessionCompat {
    private MediaSessionCompat() {
    }

    /**
     * The formatter of dates configured in resources, such as the payment trial's start
     * (payment_start_from): year, month and day, e.g. 2024-01-31.
     */
    public static DateFormat Q1() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    /**
     * The coroutine scope of a screen: cancelled when the screen is destroyed.
     */
    public static LifecycleCoroutineScope t1(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * A status value as given, or null when there is none (null or blank).
     */
    @Nullable
    public static String H1(@Nullable String status) {
        return status == null || status.trim().isEmpty() ? null : status;
    }
}
