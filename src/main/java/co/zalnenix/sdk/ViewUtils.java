package co.zalnenix.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * View helpers of the SDK, written from their callers: guarding against double clicks, hiding
 * the keyboard and the status bar colour.
 */
public final class ViewUtils {
    private static final long CLICK_INTERVAL_MS = 1000;
    private static long lastClick;

    private ViewUtils() {
    }

    /** True at most once per click interval, so a second quick tap is ignored. */
    public static synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < CLICK_INTERVAL_MS) return false;
        lastClick = now;
        return true;
    }

    public static boolean isActionAllowed() {
        return isClickAllowed();
    }

    /** Disables the clicked view for the click interval, so it can't be tapped twice. */
    public static void preventDoubleClick(View view) {
        if (view == null) return;
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), CLICK_INTERVAL_MS);
    }

    public static void handleClick(View view) {
        preventDoubleClick(view);
    }

    public static void handleViewClick(View view) {
        preventDoubleClick(view);
    }

    public static void consumeClick(View view) {
        preventDoubleClick(view);
    }

    public static void debounceClick(View view) {
        preventDoubleClick(view);
    }

    public static void onClicked(View view) {
        preventDoubleClick(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardFor(View view) {
        hideKeyboard(view);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focused = activity.getCurrentFocus();
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActive(Activity activity) {
        return isAlive(activity);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (activity != null) activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** A screen that is (re)shown starts with the keyboard hidden. */
    public static void attach(Fragment fragment) {
        if (fragment != null) hideKeyboard(fragment.getActivity());
    }

    public static void onFragmentResumed(Fragment fragment) {
        attach(fragment);
    }

    /** A paused screen leaves no loading dialog behind. */
    public static void onScreenPaused(Context context) {
        DialogUtils.showLoading(context, false, false, true);
    }
}
