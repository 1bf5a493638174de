/*
 * Loads the bundled view_actions.json asset and parses it into a ViewActionsConfig with Gson. Each
 * call rereads the asset, so nothing is cached between calls.
 */
package com.dramevik.mobileid.ui.main.viewaction

import android.content.Context
import com.dramevik.mobileid.common.http.Json
import kotlin.io.readBytes
import kotlin.text.Charsets

class ViewActionsConfigReader(
    private val context: Context,
    private val json: Json,
) {

    fun getViewActionsConfig(): ViewActionsConfig =
        json.gson.fromJson(read(), ViewActionsConfig::class.java)

    /**
     * The whole stream is decoded as UTF-8, and use closes it even if reading throws.
     */
    private fun read(): String =
        context.assets.open(SCREEN_ACTION_CONFIG).use { stream ->
            stream.readBytes().toString(Charsets.UTF_8)
        }

    companion object {
        private const val SCREEN_ACTION_CONFIG = "view_actions.json"
    }
}
