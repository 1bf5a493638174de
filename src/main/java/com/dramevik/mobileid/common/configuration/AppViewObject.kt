/*
 * Lists app views that configuration can hide, each identified by the name string matched in
 * AppViewsObjects.
 */
package com.dramevik.mobileid.common.configuration

import com.google.gson.annotations.SerializedName

sealed class AppViewObject(@field:SerializedName("name") val name: String) {
    object PermissionScreenAccessibilityDisclosure :
        AppViewObject("accessibilityDisclosure")
}
