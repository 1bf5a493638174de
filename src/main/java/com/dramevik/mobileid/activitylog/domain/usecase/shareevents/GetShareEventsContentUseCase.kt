/*
 * Builds the activity log export as lines of double-quoted fields separated by semicolons. A fixed
 * header comes first, then one row per stored event with timestamp, title and content columns. All
 * events are read and converted in one pass on the IO dispatcher.
 */
package com.dramevik.mobileid.activitylog.domain.usecase.shareevents

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.activitylog.ActivityLogLogger
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEvent
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEventCreator
import com.dramevik.mobileid.activitylog.repository.ActivityLogEventsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetShareEventsContentUseCase(
  private val activityLogEventsRepository: ActivityLogEventsRepository,
  private val activityLogEventCreator: ActivityLogEventCreator
) {

  private val log: Logger by ActivityLogLogger()

  suspend operator fun invoke(): List<String> {
    // Reading every stored event and building the strings may block, so this work runs on the IO
    // dispatcher.
    return withContext(Dispatchers.IO) {
      log.d("shareEventsContentUseCase()")
      val entities = activityLogEventsRepository.readAllEvents()
      val events = entities.map(activityLogEventCreator::entityToActivityLogEvent)

      // Create a header and table lines.
      val lines = events.map { activityLogEvent ->
        "\"${activityLogEvent.date}\"$SEMICOLON\"${activityLogEvent.title.toString().replace("\"", "\"\"")}\"$SEMICOLON\"${getBody(activityLogEvent).replace("\"", "\"\"")}\""
      }

      // The header is always first, so with no stored events the result holds only the header
      // line.
      mutableListOf(FILE_HEADER).also { it.addAll(lines) }
    }
  }

  /**
   * Picks the content column by event type. For DataShared it joins the two parts as
   * dataSharedBody + " : " + itemsShared, for example "A : B".
   */
  private fun getBody(activityLogEvent: ActivityLogEvent): String =
    when (activityLogEvent) {
      is ActivityLogEvent.Update -> activityLogEvent.body
      is ActivityLogEvent.Message -> activityLogEvent.body
      is ActivityLogEvent.CredentialIssued -> activityLogEvent.body
      is ActivityLogEvent.DataShared -> activityLogEvent.dataSharedBody + " : " + activityLogEvent.itemsShared
    }

  companion object {

    const val COLUMN_TIMESTAMP = "TIMESTAMP"
    const val COLUMN_TITLE = "TITLE"
    const val COLUMN_CONTENT = "CONTENT"

    const val SEMICOLON = ";"

    /**
     * This resolves to the three column names, each quoted and joined by semicolons, matching the
     * row layout.
     */
    const val FILE_HEADER =
      "\"$COLUMN_TIMESTAMP\"$SEMICOLON\"$COLUMN_TITLE\"$SEMICOLON\"$COLUMN_CONTENT\""
  }
}
