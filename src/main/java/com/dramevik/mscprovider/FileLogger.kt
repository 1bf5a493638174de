package com.dramevik.mscprovider

class FileLogger(
    private val fileSaver: FileUtils,
    private val logEnable: FeatureToggle
) {
    private lateinit var logsToFile: AsyncFileWriter

    init {
        runIfEnabled {
            logsToFile = AsyncFileWriter(fileSaver)
        }
    }

    private fun runIfEnabled(task: () -> Unit) {
        if (logEnable == FeatureToggle.ENABLE) {
            task()
        }
    }

    fun flush() = runIfEnabled {
        logsToFile.drain()
    }

    fun log(message: String) = runIfEnabled {
        logsToFile.enqueue(message)
    }

    fun clear() = runIfEnabled {
        logsToFile.stop()
    }
}
