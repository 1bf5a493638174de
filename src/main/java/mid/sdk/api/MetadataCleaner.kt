/*
 * Declares two suspending clear operations, leaving what each removes to implementations.
 */
package mid.sdk.api

public interface MetadataCleaner {
    public suspend fun clearMetadata()

    public suspend fun clear()
}
