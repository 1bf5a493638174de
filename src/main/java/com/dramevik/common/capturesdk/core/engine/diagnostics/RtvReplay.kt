package com.dramevik.common.capturesdk.core.engine.diagnostics

import android.content.SharedPreferences
import morpho.rt.rtv.FileContainer

internal class RtvReplay(private val sharedPreferences: SharedPreferences) {

    private var containerReplay: FileContainer? = null

    fun getRtvReplayFileContainer(): FileContainer? = containerReplay

    fun isRtvReplayEnable() = sharedPreferences.getBoolean(MSC_MOCK, false)

    fun createRtvReplayFileContainer(): Int {
        sharedPreferences.getString(MSC_REPLAY_FILENAME, null)?.let {
            if (it.isNotBlank()) {
                containerReplay?.Close()
                containerReplay = FileContainer(it, true, true)
                return 0
            }
        }
        // No replay file name is stored
        return -19
    }

    fun closeRtvReplayContainer() {
        containerReplay?.Close()
    }

    companion object {
        const val MSC_MOCK = ""
        const val MSC_REPLAY_FILENAME = "REPLAY_FILENAME"
    }
}
