package com.dramevik.mobileid.common.context

import android.content.Context

/**
 * Hands the context of a screen on to the objects that it creates, such as its view model.
 */
class ContextProvider(val context: Context)
