package documentRenderer

import android.content.Context
import com.dramevik.mobileid.documentrenderer.model.PageElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PortraitView(
    context: Context,
    val pageElement: PageElement,
    personalInfo: Map<String, String>,
    val portrait: ByteArray
) : PageImageView(context, pageElement, personalInfo),
    AsyncLoader {
    override suspend fun loadAsync() {
        withContext(Dispatchers.IO) { loadPortrait(this@PortraitView) }
    }
}
