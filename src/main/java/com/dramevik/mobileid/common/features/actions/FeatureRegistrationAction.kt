package com.dramevik.mobileid.common.features.actions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.dramevik.mobileid.common.intents.IntentResolver

class FeatureRegistrationAction(
    private val intentResolver: IntentResolver,
    private val jobIDProvider: JobIDProvider) {

    fun execute(context: Context) {
        val intent = Intent(FEATURE_ACTION_REGISTER)

        //search for all the component names that can be notified with this intent
        val classesNames = intentResolver.getComponentsName(intent)

        //register the current feature, note: we only register the feature if it is present within the current package
        classesNames
            .filter{ it.packageName == context.packageName }
            .forEach{
                //enqueue using AndroidX compatibility library
                val fcName = ComponentName(it.packageName, it.name)
                JobIntentService.enqueueWork(context, fcName, jobIDProvider.get(fcName), intent)
            }
    }

    companion object {

        const val FEATURE_ACTION_REGISTER = "com.dramevik.mobileid.feature.REGISTER"

        const val PERMISSION_BIND_JOB_SERVICE = "android.permission.BIND_JOB_SERVICE"

        @JvmStatic
        fun create(context: Context) = FeatureRegistrationAction(IntentResolver(context.packageManager), JobIDProvider())

    }
}
