/*
 * Helpers for a loading indicator. One drives the loading dialog directly for a fragment; the
 * other publishes the loading state as a two-key map for observers. Both catch any Exception, so a
 * failure there does not reach the caller.
 */
package co.zalnenix.sdk;

import android.content.Context;

import androidx.fragment.app.Fragment;

import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

public class LoadingUtils {

    public static void setFragmentLoading(Fragment fragment, Boolean loading) {
        try {
            Context context;
            // Uses the fragment's context while it is attached and falls back to the application
            // context. With neither, it returns without showing or hiding anything.
            if (fragment.getContext() != null) {
                context = fragment.requireContext();
            } else {
                if (AppContextHolder.getAppContext().getApplicationContext() != null) {
                    context = AppContextHolder.getAppContext().getApplicationContext();
                } else {
                    return;
                }
            }
            DialogUtils.showLoading(context, loading, false, true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a fresh two-entry map on each call, keyed by the KEY_IS_SHOW_LOADING and
     * KEY_IS_TRANSPARENT_LOADING parameter names. For example, (true, false) posts show=true and
     * transparent=false. Because postValue is used, worker threads may call it.
     */
    public static void postLoadingState(SingleLiveEvent<Map<String, Boolean>> loadingState, boolean isShowLoading, boolean isTransparentLoading) {
        try {
            Map<String, Boolean> loadingMap = new HashMap<>();
            loadingMap.put(
                    (String) Parameters.getValue(ParameterKey.KEY_IS_SHOW_LOADING),
                    isShowLoading
            );
            loadingMap.put(
                    (String) Parameters.getValue(ParameterKey.KEY_IS_TRANSPARENT_LOADING),
                    isTransparentLoading
            );
            loadingState.postValue(loadingMap);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
