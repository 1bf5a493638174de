package mid.sdk.api

import com.dramevik.mobileid.authentication.pin.InternalPinManager
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.sdk.integrations.smartsdk.database.TemplatesStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.wallet.UnableToClearWalletException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Implementation of [MetadataCleaner]. Clears stored data which contains user's data.
 *
 * [pinManager] keeps the user's pin code.
 *
 * Any failure other than cancellation is reported as [UnableToClearWalletException].
 */

class WalletCleanerImpl internal constructor(
		private val wallet: InternalWallet,
		private val pinManager: InternalPinManager,
		private val templatesStorage: TemplatesStorage,
		private val faceStorage: FaceStorage,
		private val credentialCleaner: RevocationEventCollector
):MetadataCleaner{

	override suspend fun clear() {
		withContext(Dispatchers.IO) {
			try {
				credentialCleaner.collectRevocationEvents()
				pinManager.clearPin()
				templatesStorage.clear()
			} catch (e: CancellationException) {
				throw e
			} catch (t: Exception) {
				throw UnableToClearWalletException()
			}
		}
	}

	override suspend fun clearMetadata(){
		withContext(Dispatchers.IO) {
			try {
				wallet.clearMetadata()
				pinManager.clearPin()
				templatesStorage.clear()
				faceStorage.clear()
			} catch (e: CancellationException) {
				throw e
			} catch (t: Exception) {
				throw UnableToClearWalletException()
			}

		}

	}

}
