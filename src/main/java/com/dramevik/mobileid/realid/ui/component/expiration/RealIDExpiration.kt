/*
 * Declares one operation: showing an expiration dialog once expired.
 */
package com.dramevik.mobileid.realid.ui.component.expiration

internal interface RealIDExpiration {

    fun displayExpirationDialogIfExpired()

}
