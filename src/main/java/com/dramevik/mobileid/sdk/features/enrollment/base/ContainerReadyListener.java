/*
 * Callback that receives a ViewGroup once a container is ready.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.ViewGroup;

public interface ContainerReadyListener {
    public void onContainerReady(ViewGroup containerReady);
}
