/*
 * Only application and challenge are kept as properties; version is accepted but not stored.
 */
package u2f

class ChallengeParams constructor(
    version: String,
    val application: String,
    val challenge: String
)
