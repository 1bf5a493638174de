package mid.sdk.api

/**
 * Exception delete credential
 * internal SDK error
 *
 */
internal class CredentialDeleteException(cause: Exception): RuntimeException("Unable to delete credential!", cause)
