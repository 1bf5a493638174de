package com.dramevik.mobileid.common.http

/**
 * Abstract class represents authorization data with defined header name as key and prefixed value
 *
 * @property originValue origin value passed from constructor
 */
sealed class Authorization(val originValue: String) : Header("Authorization", "Bearer $originValue") {

    /**
     * Authorization header with token as value
     *
     * @param value token value
     */
    class AccessToken(value: String) : Authorization(value)

    /**
     * Authorization header with jwt  as value
     *
     * @param jwt jwt value
     */
    class Jwt(jwt: String) : Authorization(jwt)
}
