/*
 * Wraps a credential id string in its own type, exposing it unchanged as value.
 */
package mid.sdk.api

class CredentialIdHolder(val value: String)
