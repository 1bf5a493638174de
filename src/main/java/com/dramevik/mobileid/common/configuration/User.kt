/*
 * Exposes the current user's identifier as a string.
 */
package com.dramevik.mobileid.common.configuration

interface User {
    val userId: String
}
