package credentials;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores media blobs keyed by credential uid and media id, and adds write and lookup methods on
 * top of chunked reads.
 */
public interface MediaDao extends MediaContentReader {

    /**
     * Insert media records to the database
     *
     * <strong> Performed atomically </strong>
     *
     * @param records All media entities to be inserted.
     */
    Object insertMedia(MediaEntity[] records, Continuation<? super Unit> continuation);

    /**
     * Finds all media used by credential with midUid (mid uuid)
     *
     * @param midUid uniquely identifies the credential
     */
    Object find(String midUid, Continuation<? super List<MediaEntitySimple>> continuation);

    /**
     * Delete all media related to credential with midUid (mid uuid)
     *
     * @param midUid uniquely identifies the credential
     */
    Object deleteMedia(String midUid, Continuation<? super Unit> continuation);

}
