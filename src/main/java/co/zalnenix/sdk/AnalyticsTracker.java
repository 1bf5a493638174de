/*
 * Hides the soft keyboard for an activity and shows or hides its support action bar.
 * updateActionBar always calls hideKeyboard first, then, for a non-null activity, either hides the
 * bar or sets an optional title and shows it.
 */
package co.zalnenix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public class AnalyticsTracker {
    /**
     * Does nothing when the activity is null or no view has focus, because the focused view's
     * window token is what the input manager needs to close the keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                assert inputManager != null;
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    public static void updateActionBar(FragmentActivity activity, boolean hide, String title) {
        hideKeyboard(activity);
        if (activity != null){
            // The cast requires every FragmentActivity passed here to be an AppCompatActivity; any
            // other subclass throws ClassCastException.
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            if (appCompatActivity.getSupportActionBar() != null) {
                if (hide)
                    Objects.requireNonNull(appCompatActivity.getSupportActionBar()).hide();
                else {
                    // A null title keeps the current title while the bar is still shown.
                    if (title != null)
                        Objects.requireNonNull(appCompatActivity.getSupportActionBar()).setTitle(title);
                    Objects.requireNonNull(appCompatActivity.getSupportActionBar()).show();
                }
            }
        }
    }
}
