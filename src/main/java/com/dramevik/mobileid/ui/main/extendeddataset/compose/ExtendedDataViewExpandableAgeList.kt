/*
 * Draws an age-over field as a padded, tinted column with one key/value row for each of its
 * entries and a spacer between consecutive rows.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.dramevik.mobileid.aamva.models.FieldValue
import com.dramevik.mobileid.ui.compose.PADDING_12
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.main.credentials.details.MidSpacer
import com.dortavan.eid.R

@Composable
fun ExtendedDataViewExpandableAgeList(ageOver: FieldValue.AgeOver) {
    Column {
        Column(
            modifier = Modifier
                .padding(start = STANDARD_PADDING, top = STANDARD_PADDING)
                .background(colorResource(id = R.color.binding_code))
                .padding(vertical = PADDING_12)
        ) {
            ageOver.value.forEachIndexed { index, it ->
                RowItem(key = it.key, value = it.value)
                // Only rows before the last get a spacer: with three entries, indices 0 and 1 get
                // one and index 2 does not. An empty list draws nothing inside the tinted block.
                if (index < ageOver.value.lastIndex)
                    MidSpacer()
            }
        }
    }
}
