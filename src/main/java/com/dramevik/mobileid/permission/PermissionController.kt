/*
 * Contract pairing a Permission with the action taken on error.
 */
package com.dramevik.mobileid.permission

import com.dramevik.mobileid.common.permission.Permission

interface PermissionController {
    val permission: Permission
    fun onError()
}
