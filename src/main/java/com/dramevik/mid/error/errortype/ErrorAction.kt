/*
 * Lists the serializable actions an error dialog button can trigger.
 */
package com.dramevik.mid.error.errortype

import java.io.Serializable

interface ErrorAction : Serializable {
    object TryAgain : ErrorAction
    object Close : ErrorAction
    object GetSupport : ErrorAction
    object Other : ErrorAction
}
