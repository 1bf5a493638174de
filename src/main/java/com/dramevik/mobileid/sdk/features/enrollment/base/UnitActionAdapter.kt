/*
 * Lets a Java-style ActionCallback be passed wherever a plain Kotlin () -> Unit is expected.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

/**
 * Utility adapter class to convert unit (without result) callback [ActionCallback]
 * into kotlin function [Function0]
 */
class UnitActionAdapter(private val action: ActionCallback) : () -> Unit {

    override fun invoke() {
        action.execute()
    }

}
