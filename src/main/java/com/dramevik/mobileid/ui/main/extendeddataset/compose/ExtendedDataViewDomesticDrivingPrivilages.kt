/*
 * Renders a list of domestic driving privileges as one disclosure section. The public entry point
 * walks the privileges and wraps each one in an indented, coloured column, which holds one
 * privilege item. Each item lists its vehicle class fields first, then any restrictions, then any
 * endorsements. Short values use a key/value row split into equal halves, and longer text uses a
 * label placed above its value. A null value is shown as "-".
 */
package com.dramevik.mobileid.ui.main.extendeddataset.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dramevik.mobileid.aamva.models.DomesticDrivingPrivilege
import com.dramevik.mobileid.aamva.models.FieldValue
import com.dramevik.mobileid.ui.compose.STANDARD_PADDING
import com.dramevik.mobileid.ui.compose.midTextBoldedHeadlinePrimary
import com.dramevik.mobileid.ui.compose.midTextHeadlinePrimary
import com.dramevik.mobileid.ui.compose.components.MidText
import com.dramevik.mobileid.ui.main.credentials.details.MidSpacer
import com.dortavan.eid.R

/**
 * Padding placed around every RowItem and ColumnItem, so neighbouring fields sit 8 dp apart.
 */
private val DOMESTIC_DRIVING_PADDING = 4.dp

@Composable
fun DomesticDrivingPrivilegesDisclosure(
    domesticDrivingPrivileges: FieldValue.DomesticDrivingPrivileges,
) {
    // The top padding separates the whole section from the content above it. Each privilege then
    // gets its own padded column.
    Column(
        modifier = Modifier
            .padding(top = STANDARD_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before background, so the start indent stays uncoloured. An empty list
        // draws only the padded outer column.
        domesticDrivingPrivileges.value.forEachIndexed { index, privilege ->
            Column(
                modifier = Modifier
                    .padding(start = STANDARD_PADDING)
                    .background(colorResource(R.color.binding_code)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DomesticDrivingPrivilegeItem(privilege)
                // Adds a spacer only between entries. With three privileges, indices 0 and 1 get
                // one, but index 2, the lastIndex, does not.
                if (index < domesticDrivingPrivileges.value.lastIndex) {
                    MidSpacer()
                }
            }
        }

    }
}

@Composable
private fun DomesticDrivingPrivilegeItem(
    privilege: DomesticDrivingPrivilege
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each of the four class fields shows "-" when domesticVehicleClass is null or when that
        // field is null.
        RowItem(
            stringResource(R.string.mid_wl_domestic_driving_privileges_vehicle_class_code),
            privilege.domesticVehicleClass?.domesticVehicleClassCode ?: "-"
        )
        // The description uses the label-over-value layout, so long text gets its own full-width
        // line.
        ColumnItem(
            stringResource(R.string.mid_wl_domestic_driving_privileges_vehicle_class_description),
            privilege.domesticVehicleClass?.domesticVehicleClassDescription ?: "-"
        )
        RowItem(
            stringResource(R.string.mid_wl_domestic_driving_privileges_issue_date),
            privilege.domesticVehicleClass?.issuerDate ?: "-"
        )
        RowItem(
            stringResource(R.string.mid_wl_domestic_driving_privileges_expiration_date),
            privilege.domesticVehicleClass?.expiryDate ?: "-"
        )
       // A null restrictions list draws no rows; each restriction shows its code, or "-" when the
       // code is null, followed by its description, or "-" when it is null.
       privilege.domesticVehicleRestrictions?.forEach { restrictions ->
           RowItem(
               stringResource(R.string.mid_wl_domestic_driving_privileges_vehicle_restriction_code),
               restrictions.code ?: "-"
           )
           // A null description reaches ColumnItem unchanged, and ColumnItem swaps it for "-".
           ColumnItem(
               stringResource(R.string.mid_wl_domestic_driving_privileges_vehicle_restriction_description),
               restrictions.description
           )
       }
        // Endorsements use the same code-row and description-column pair as restrictions. A null
        // endorsement list draws nothing.
        privilege.domesticVehicleEndorsements?.forEach { endorsements ->
            RowItem(
                stringResource(R.string.mid_wl_domestic_driving_privileges_vehicle_endorsement_code),
                endorsements.code ?: "-"
            )
            ColumnItem(
                stringResource(R.string.mid_wl_domestic_driving_privileges_vehicle_endorsement_description),
                endorsements.description
            )
        }
    }
}

/**
 * This is the only public item layout. The caller's modifier is kept, and the row padding is
 * appended after it.
 */
@Composable
fun RowItem(
    key: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(DOMESTIC_DRIVING_PADDING),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts use weight 1f, so key and value each take half the row width whatever their
        // length. Long text wraps inside its half.
        MidText(
            text = key,
            modifier = Modifier.weight(1f),
            style = midTextHeadlinePrimary,
        )
        MidText(
            text = value,
            modifier = Modifier.weight(1f),
            style = midTextBoldedHeadlinePrimary,
            textAlign = TextAlign.End
        )
    }
}

@Composable
private fun ColumnItem(
    label: String,
    value: String?
) {
    Column(
        modifier = Modifier.padding(DOMESTIC_DRIVING_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MidText(
            text = label,
            style = midTextHeadlinePrimary,
            textAlign = TextAlign.Start
        )
        // fillMaxWidth gives the value the full column width. Without it the column's Start
        // alignment would keep the text at the left, and TextAlign.End would have no visible
        // effect.
        MidText(
            text = value ?: "-",
            style = midTextBoldedHeadlinePrimary,
            textAlign = TextAlign.End,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
