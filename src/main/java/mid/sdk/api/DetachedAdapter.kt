package mid.sdk.api

import com.dramevik.mobileid.sdk.Detached

internal class DetachedAdapter internal constructor(
		private val delegate: com.dramevik.mobileid.issuance.merkletree.Detached
) : Detached {

	override val id: String
		get() = delegate.id

	override val uri: String
		get() = delegate.uri

	override val hash: String
		get() = delegate.hash

	override val salt: String
		get() = delegate.salt

}
