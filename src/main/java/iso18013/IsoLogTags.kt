package iso18013

import java.util.UUID

internal object IsoLogTags {

    internal var sessionUuid: UUID? = null

    fun createTag(subtag: String): ErrorLogger {
        return ErrorLogger(
            mutableListOf("ISO-18013-5", sessionUuid ?: "", subtag).joinToString(": ")
        )
    }
}
