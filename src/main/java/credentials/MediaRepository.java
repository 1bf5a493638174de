package credentials;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Exposes media as DataGroupSummary values and adds the reads from MediaContentReader.
 */
public interface MediaRepository extends MediaContentReader {
    Object delete(String str, PackageContinuation packageContinuation);

    Object find(String str, Continuation<? super List<DataGroupSummary>> continuation);

    Object getMedia(String str, String str2, Continuation<? super DataGroupSummary> continuation);

    Object insert(CredentialEntity2 credentialEntity2, Continuation<? super Unit> continuation);

    /**
     * Adds several credentials at once. Whether the insert is atomic depends on the
     * implementation.
     */
    Object insertAll(CredentialEntity2 credentialEntity2Arr[], Continuation<? super Unit> continuation);
}
