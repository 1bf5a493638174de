package com.dramevik.mobileid.common.permission

/**
 * Read-only view of a permission: whether it is held now.
 */
interface PermissionChecker {
    val hasPermission: Boolean
}
