package iso18013

import com.dramevik.mobileid.iso18013.api.Iso18013PackageNotFoundException
import com.dramevik.mobileid.iso18013.api.IsoSessionMetadata

object PackageSupportChecker {

    suspend fun ensurePackageSupported(sessionMetadata: IsoSessionMetadata) {
        if (!sessionMetadata.simpleGroupIsSupported()) {
            throw Iso18013PackageNotFoundException()
        }
    }
}
