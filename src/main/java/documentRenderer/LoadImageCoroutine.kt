package documentRenderer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AnimatedPhotoElement.loadImage() {

    val photoBitmap = decodeFrame(portrait)

    withContext(Dispatchers.Main) {
        setImageDrawable(photoBitmap)
    }

    createAnimation().let {
        withContext(Dispatchers.Main) {
            setImageDrawable(it)
            it.start()
        }
    }
}
