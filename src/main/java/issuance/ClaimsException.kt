package issuance

/**
 * Thrown when the claims of a request could not be sent to the claims server.
 */
open class ClaimsException(message: String) : Exception(message)

/**
 * Thrown when updating the claims of a request fails.
 */
class ClaimsUpdateException : ClaimsException("Unable to update claims")
