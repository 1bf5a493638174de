/*
 * Pairs the location permission with its failure handling: onError opens
 * LocationPermissionErrorActivity as a flow. Navigation calls go to a DefaultNavigator created for
 * each controller instance.
 */
package com.dramevik.mobileid.permission

import android.app.Activity
import com.dramevik.mobileid.common.permission.LocationPermission
import com.dramevik.mobileid.common.permission.Permission
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

class LocationPermissionController(activity: Activity) : PermissionController, Navigator by (DefaultNavigator()) {

    /**
     * Created once, at construction, from the given activity.
     */
    override val permission: Permission = LocationPermission(activity)

    override fun onError() {
        navigate(NavigationCommand.ToFlow(LocationPermissionErrorActivity::class.java))
    }
}
