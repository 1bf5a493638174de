package documentRenderer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPortrait(imageView: PortraitView) {
    val bmp = BitmapFactory.decodeByteArray(imageView.portrait, 0, imageView.portrait.size)
    val orientation = imageView.pageElement.orientation
    val rotatedBmp: Bitmap = if (orientation != null) {
        bmp?.let { BitmapRotator.rotate(it, orientation.toInt()) } ?: bmp
    }
    else { bmp }
    withContext(Dispatchers.Main) {

        imageView.scaleType = ImageView.ScaleType.FIT_START
        imageView.setImageBitmap(rotatedBmp)
    }
}
