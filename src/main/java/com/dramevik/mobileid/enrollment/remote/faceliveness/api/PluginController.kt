/*
 * Contract for launching a plugin from a context for one business process, with a bundle that
 * refines its behaviour.
 */
package com.dramevik.mobileid.enrollment.remote.faceliveness.api

import android.content.Context
import android.os.Bundle

interface PluginController {

    /**
     * Declares reflection-related exceptions so that Java callers must handle them.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    fun start(
        /**
         * An Android Context which will be used to launch the plugin.
         */
        context: Context,
        /**
         * The business process to start the plugin for.
         */
        businessProcess: String,
        /**
         * Additional configuration to refine the plugin behaviour
         */
        extra: Bundle
    )
}
