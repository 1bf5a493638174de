package com.dortavan.eid.di

import com.dramevik.mobileid.activitylog.activityLogModule
import com.dramevik.mobileid.onlinedatasharing.onlineDataSharingModule
import org.koin.dsl.module

/**
 * Feature modules that no other module list registers: activity log and online data sharing.
 */
val others = module {
    includes(onlineDataSharingModule, activityLogModule)
}
