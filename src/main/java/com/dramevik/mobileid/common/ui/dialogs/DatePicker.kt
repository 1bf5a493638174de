/*
 * Date picker dialog that opens on today's date unless a start date is given; the month uses
 * Calendar's zero-based numbering, so January is 0.
 */
package com.dramevik.mobileid.common.ui.dialogs

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

class DatePicker(
	context: Context,
	listener: DatePickerDialog.OnDateSetListener,
	startingYear: Int = Calendar.getInstance().get(Calendar.YEAR),
	startingMonth: Int = Calendar.getInstance().get(Calendar.MONTH),
	startingDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
) : DatePickerDialog(
	context, listener, startingYear, startingMonth, startingDay
) {

	fun showDialog() {
		show()
	}
}
