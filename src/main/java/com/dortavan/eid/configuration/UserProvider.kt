package com.dortavan.eid.configuration

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.User

class UserProvider(val cache: Cache) : User {
    override val userId: String
        get() {
            val scimId: String? = cache.get("SCIM_ID")
            return scimId ?: ""
        }
}
