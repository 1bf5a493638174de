package credentials;

import kotlin.coroutines.Continuation;

/**
 * Both methods are suspend-style: they return the result or a suspension marker, and the value
 * arrives through the continuation.
 */
public interface MediaContentReader {

    /**
     * Return the length of media content
     *
     * @param mediaId  uniquely identifies the media within this credential
     * @param midUid   uniquely identifies the credential
     * @return the length of the media content, null if not found
     */
    Object getMediaLength(String midUid, String mediaId, Continuation<? super Integer> continuation);

    /**
     * Return a chunk of the media content starting at offset
     *
     * @param mediaId  uniquely identifies the media within this credential
     * @param midUid   uniquely identifies the credential
     * @param offset   offset in bytes
     * @return the chunk of the media content, null if not found
     */
    Object readMediaChunk(String midUid, String mediaId, int offset, ChunkContinuation continuation);

}
