package credentials

data class MediaEntity(
    val id: Int,
    val mediaId: String,
    val credentialId: String,
    val mediaType: String,
    val content: ByteArray,
)
