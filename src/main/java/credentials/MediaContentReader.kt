package credentials

/**
 * Both methods suspend; the value arrives through the continuation.
 */
interface MediaContentReader {

    /**
     * Return the length of media content
     *
     * @param mediaId  uniquely identifies the media within this credential
     * @param midUid   uniquely identifies the credential
     * @return the length of the media content, null if not found
     */
    suspend fun getMediaLength(midUid: String, mediaId: String): Int

    /**
     * Return a chunk of the media content starting at offset
     *
     * @param mediaId  uniquely identifies the media within this credential
     * @param midUid   uniquely identifies the credential
     * @param offset   offset in bytes
     * @return the chunk of the media content, null if not found
     */
    suspend fun readMediaChunk(midUid: String, mediaId: String, offset: Int): ByteArray

}
