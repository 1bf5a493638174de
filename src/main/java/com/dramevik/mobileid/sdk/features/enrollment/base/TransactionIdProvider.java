/*
 * Cached value source that also supplies an AccessToken.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import com.dramevik.mid.sdk.http.AccessToken;

public interface TransactionIdProvider extends CacheClearable {

    AccessToken getAccessToken();
}
