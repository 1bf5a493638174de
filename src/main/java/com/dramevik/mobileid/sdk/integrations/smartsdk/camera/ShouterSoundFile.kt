package com.dramevik.mobileid.sdk.integrations.smartsdk.camera

import java.nio.file.Paths
import kotlin.io.path.exists

internal object ShouterSoundFile {
    const val PATH = "/system/media/audio/ui/camera_click.ogg"
    const val URI = "file://$PATH"

    fun exists() =  Paths.get(PATH).exists()
}
