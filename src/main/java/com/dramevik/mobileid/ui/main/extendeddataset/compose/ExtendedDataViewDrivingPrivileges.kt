/*
 * Renders a list of driving privileges as stacked label/value rows. DrivingPrivilegesDisclosure
 * walks the privileges in order and wraps each in its own indented, tinted column, which it fills
 * by calling DrivingPrivilegeItem. That function emits one RowItem per field and three per code,
 * showing "-" for optional values that are absent.
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.aamva.models.DrivingPrivilege
import com.dramevik.mobileid.aamva.models.FieldValue
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.main.credentials.details.MidSpacer
import com.dortavan.eid.R

@Composable
internal fun DrivingPrivilegesDisclosure(drivingPrivileges: FieldValue.DrivingPrivileges) {
    Column(
        modifier = Modifier.padding(top = STANDARD_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty privilege list leaves only the empty outer column with its top padding.
        drivingPrivileges.value.forEachIndexed { index, drivingPrivilege ->
            Column(
                modifier = Modifier
                    .padding(start = STANDARD_PADDING)
                    .background(colorResource(R.color.binding_code)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DrivingPrivilegeItem(
                    drivingPrivilege = drivingPrivilege
                )
                // Adds a spacer between entries but not after the last; with three privileges,
                // lastIndex is 2, so spacers follow indices 0 and 1. The spacer sits inside the
                // tinted column, so it is tinted too.
                if (index < drivingPrivileges.value.lastIndex) {
                    MidSpacer()
                }
            }

        }
    }
}

@Composable
internal fun DrivingPrivilegeItem(drivingPrivilege: DrivingPrivilege) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RowItem(
            key = stringResource(id = R.string.mid_wl_driving_privileges_vehicle_category_code),
            value = drivingPrivilege.vehicleCategoryCode
        )
        // The category code is shown as it is, while null issue and expiry dates become "-".
        RowItem(
            key = stringResource(id = R.string.mid_wl_driving_privileges_issue_date),
            value = drivingPrivilege.issueDate ?: "-"
        )
        RowItem(
            key = stringResource(id = R.string.mid_wl_driving_privileges_expiration_date),
            value = drivingPrivilege.expiryDate ?: "-"
        )
        // Null codes add no rows; each code adds three rows in the order code, sign, value, so two
        // codes give six rows after the three fixed ones.
        drivingPrivilege.codes?.forEach { drivingCode ->
            RowItem(
                key = stringResource(id = R.string.mid_wl_driving_privileges_code),
                value = drivingCode.code
            )
            RowItem(
                key = stringResource(id = R.string.mid_wl_driving_privileges_sign),
                value = drivingCode.sign ?: "-"
            )
            RowItem(
                key = stringResource(id = R.string.mid_wl_driving_privileges_value),
                value = drivingCode.value ?: "-"
            )
        }
    }
}
