package documentRenderer

import com.dramevik.mobileid.documentrenderer.model.PDF417Data

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Resolves PDF417Data from the component's scope, or from the root scope
class PDF417DataFetcher(val component: KoinComponent) : () -> PDF417Data {

    override operator fun invoke(): PDF417Data {
        return component.get()
    }
}
