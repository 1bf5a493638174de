/*
 * Exposes the activity log as a paged stream of domain events. Each PagingData emitted by the
 * repository's flow is mapped item by item through the event creator, so stored entities become
 * ActivityLogEvent values as pages arrive.
 */
package com.dramevik.mobileid.activitylog.domain.usecase.loadevents

import androidx.paging.PagingData
import androidx.paging.map
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.activitylog.ActivityLogLogger
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEvent
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEventCreator
import com.dramevik.mobileid.activitylog.repository.ActivityLogEventsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetActivityLogEventsUseCase(
  val activityLogEventCreator: ActivityLogEventCreator,
  val activityLogEventsRepository: ActivityLogEventsRepository
) {

  private val log: Logger by ActivityLogLogger()

  /**
   * pageSize is passed unchanged to the repository. The returned Flow only wraps the repository
   * flow, and conversion happens when its pages are collected.
   */
  operator fun invoke(pageSize: Int): Flow<PagingData<ActivityLogEvent>> {
    log.d("invoke(pageSize=$pageSize)")
    // Convert every page item from its stored entity to a domain event.
    return activityLogEventsRepository.readEvents(pageSize).map { pagingData ->
      pagingData.map {
        // This runs per item as each page is delivered, so conversion cost is spread over paging
        // rather than spent up front on the whole log.
        activityLogEventCreator.entityToActivityLogEvent(it)
      }
    }
  }
}
