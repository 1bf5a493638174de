/*
 * Pairs a string resource label with the action its button triggers.
 */
package com.dramevik.mid.error.errortype

import java.io.Serializable

class ErrorButton(
    val label: Int,
    val action: ErrorAction,
) : Serializable
