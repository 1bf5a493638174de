/*
 * Computes the application id and a readable application date once, at construction, from
 * ApplicationData so the layout can bind to them. It also issues the FinishFlow navigation command
 * when asked.
 */
package com.dramevik.mobileid.realid.ui.congratulations

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.utils.defaultLongDateFormat
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.model.ApplicationData
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

internal class RealIDCongratulationsViewModel(applicationData: ApplicationData) :
  ViewModel(),
  Navigator by DefaultNavigator() {

  val applicationId = applicationData.applicationId
  val applicationDate = formatDate(applicationData.applicationDate)

  private fun formatDate(date: Long): String {
    // The epoch milliseconds are turned into a date in the device's time zone, so the shown day
    // depends on that zone: 0 gives 1 Jan 1970 under UTC but 31 Dec 1969 in any zone west of UTC.
    val localDate: LocalDate? = Instant.ofEpochMilli(date).atZone(ZoneId.systemDefault()).toLocalDate()
    val formattedDate = defaultLongDateFormat().format(localDate)
    return formattedDate ?: ""
  }

  fun finishRealID() {
    navigate(NavigationCommand.FinishFlow)
  }
}
