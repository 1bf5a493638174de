package documentRenderer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.dramevik.mobileid.common.utils.rotate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPortrait(imageView: PortraitView) {
    val bmp = BitmapFactory.decodeByteArray(imageView.portrait, 0, imageView.portrait.size)
    val orientation = imageView.pageElement.orientation
    val rotatedBmp: Bitmap = if (orientation != null) {
        bmp?.let { it.rotate(orientation.toFloat()) } ?: bmp
    }
    else { bmp }
    withContext(Dispatchers.Main) {

        imageView.scaleType = ImageView.ScaleType.FIT_START
        imageView.setImageBitmap(rotatedBmp)
    }
}
