package requests

/**
 * The user a claims request is made for, by the value that identifies them.
 */
data class UserIdentifier(val value: String)
