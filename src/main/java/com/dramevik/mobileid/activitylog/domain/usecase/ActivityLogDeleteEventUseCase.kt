/*
 * Deletes one activity log event by its id through the repository.
 */
package com.dramevik.mobileid.activitylog.domain.usecase

import com.dramevik.mobileid.activitylog.repository.ActivityLogEventsRepository

class ActivityLogDeleteEventUseCase(
    private val activityLogEventsRepository: ActivityLogEventsRepository,
) {
    suspend operator fun invoke(id: Int) {
        activityLogEventsRepository.deleteEvent(id)
    }
}
