/*
 * JobIntentService work handler that builds a feature through the subclass and registers it in the
 * subclass-supplied registry.
 */
package com.dramevik.mobileid.common.features.registry

import android.content.Intent

import androidx.core.app.JobIntentService

abstract class FeatureRegistrator : JobIntentService() {

    protected abstract val featureRegistry: FeatureRegistry

    protected abstract fun createFeature(): Feature

    override fun onHandleWork(intent: Intent) {
        featureRegistry.register(createFeature())
    }
}
