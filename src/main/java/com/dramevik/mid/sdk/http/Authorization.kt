/*
 * Authorization header variants; each keeps its raw value and sends it as Bearer, whether access
 * token or JWT.
 */
package com.dramevik.mid.sdk.http

sealed class Authorization(val originValue: String) :
    Header("Authorization", "Bearer $originValue") {
    internal class AccessToken(value: String) : Authorization(value)
    internal class Jwt(jwt: String) : Authorization(jwt)
}
