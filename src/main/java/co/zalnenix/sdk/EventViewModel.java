/*
 * Holds shared UI state: one-shot success and message events, plus a progress maximum that starts
 * at 100.
 */
package co.zalnenix.sdk;

import androidx.lifecycle.ViewModel;

import co.zalnenix.sdk.util.SingleLiveEvent;

public class EventViewModel extends ViewModel {
    public SingleLiveEvent<Boolean> successEvent = new SingleLiveEvent<>();
    public int maxProgress = 100;
    public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
}
