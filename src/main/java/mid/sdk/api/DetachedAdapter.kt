package mid.sdk.api

import com.dramevik.mobileid.sdk.Detached

internal class DetachedAdapter internal constructor(
		private val delegate: com.dramevik.mobileid.issuance.merkletree.Detached
) : Detached {

	override fun getId(): String = delegate.id

	override fun getUri(): String = delegate.uri

	override fun getHash(): String = delegate.hash

	override fun getSalt(): String = delegate.salt

}
