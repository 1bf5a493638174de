package com.dortavan.eid.di

import com.dramevik.mobileid.activitylog.activityLogModule
import com.dramevik.mobileid.core.time.TimeModule
import com.dramevik.mobileid.onlinedatasharing.onlineDataSharingModule
import org.koin.dsl.module

/**
 * Feature modules that no other module list registers: activity log and online data sharing, and the time
 * providers that they ask for (online data sharing's PIN errors, the activity log's export).
 */
val others = module {
    includes(onlineDataSharingModule, activityLogModule, TimeModule.module())
}
