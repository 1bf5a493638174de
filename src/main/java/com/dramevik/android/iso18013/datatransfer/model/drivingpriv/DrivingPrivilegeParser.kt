/*
 * Turns decoded CBOR maps into the driving privilege model classes. Each parse method reads string
 * keys through getValue. Required text falls back to an empty string and optional text to null.
 * Nested arrays are walked with asArray and asMap. Dates are encoded again without their tag and
 * decoded, keeping the first item's string form. Lists left empty are returned as null, so callers
 * never see an empty list.
 */
package com.dramevik.android.iso18013.datatransfer.model.drivingpriv

import com.dramevik.android.iso18013.presentment.asArray
import com.dramevik.android.iso18013.presentment.asMap
import com.dramevik.android.iso18013.presentment.decodeCbor
import com.dramevik.android.iso18013.presentment.encodeWithoutTag
import com.dramevik.android.iso18013.presentment.getValue

class DrivingPrivilegeParser {
    /**
     * Reads the class, restrictions and endorsements from one domestic privilege map. A missing
     * key leaves only that part null.
     */
    internal fun parseDomesticDrivingPrivilege(
        drPrivMapItem: co.nstant.`in`.cbor.model.Map
    ): DomesticDrivingPrivilege {
        // If the key is absent or asMap yields null, the whole vehicle class is null. Otherwise a
        // missing code or description becomes an empty string.
        val domesticVehicleClass = drPrivMapItem.getValue("domestic_vehicle_class")
            ?.let { it.asMap() }
            ?.let { vehicleClassMap ->
                val vehicleClassCode = vehicleClassMap.getValue("domestic_vehicle_class_code")
                    ?.toString()
                    ?: String()

                val vehicleClassDescription =
                    vehicleClassMap.getValue("domestic_vehicle_class_description")
                        ?.toString()
                        ?: String()

                val issueDate = vehicleClassMap.getValue("issue_date")
                // The date item is encoded again without its tag and then decoded. The first
                // resulting item's toString becomes the date text, which is null if the key is
                // absent or nothing decodes.
                val issueDateInfo = issueDate?.encodeWithoutTag()?.decodeCbor()?.firstOrNull()?.toString()

                val expireDate = vehicleClassMap.getValue("expiry_date")
                val expireDateInfo = expireDate?.encodeWithoutTag()?.decodeCbor()?.firstOrNull()?.toString()

                VehicleClass(vehicleClassCode,
                    vehicleClassDescription,
                    issueDate = issueDateInfo,
                    expireDate = expireDateInfo
                )
            }

        val domesticVehicleRestrictions =
            ArrayList<VehicleRestrictions>()
        drPrivMapItem.getValue("domestic_vehicle_restrictions")
            ?.let { it.asArray() }
            ?.let { restrictionsArray ->
                restrictionsArray.dataItems?.forEach {
                    // Each array element adds one entry. If asMap yields null, the entry still
                    // gets a null code and an empty description.
                    val restrictionMap = it.asMap()

                    val restrictionCode =
                        restrictionMap?.getValue("domestic_vehicle_restriction_code")?.toString()

                    val restrictionDescription =
                        restrictionMap?.getValue("domestic_vehicle_restriction_description")?.toString()
                            ?: String()

                    domesticVehicleRestrictions.add(
                        VehicleRestrictions(
                            restrictionCode,
                            restrictionDescription
                        )
                    )
                }

            }
        // Endorsements are read the same way as restrictions. Elements that give no map add an
        // entry with a null code and an empty description.
        val domesticVehicleEndorsementList =
            ArrayList<VehicleEndorsements>()
        drPrivMapItem.getValue("domestic_vehicle_endorsements")
            ?.let {
                it.asArray()
            }
            ?.let { endorsementsArray ->

                endorsementsArray.dataItems?.forEach {
                    val endorsementMap = it.asMap()
                    val domesticVehicleEndorsementsCode =
                        endorsementMap?.getValue("domestic_vehicle_endorsement_code")?.toString()

                    val domesticVehicleEndorsementsDescription =
                        endorsementMap?.getValue("domestic_vehicle_endorsement_description")?.toString()
                            ?: String()

                    domesticVehicleEndorsementList.add(
                        VehicleEndorsements(
                            domesticVehicleEndorsementsCode,
                            domesticVehicleEndorsementsDescription
                        )
                    )
                }

            }

        // takeIf turns an empty list into null, so an empty array and an absent one both end up as
        // null in the model.
        return DomesticDrivingPrivilege(
            domesticVehicleClass,
            vehicleRestrictions = domesticVehicleRestrictions.takeIf { it.isNotEmpty() },
            vehicleEndorsements = domesticVehicleEndorsementList.takeIf { it.isNotEmpty() },
        )
    }

    internal fun parseDrivingPrivilege(drivingPrivMapItem: co.nstant.`in`.cbor.model.Map): DrivingPrivilege {
        // A missing category code becomes an empty string, so the category is never null when
        // built here.
        val vehicleCategoryCode =
            drivingPrivMapItem.getValue("vehicle_category_code")?.toString()
                ?: String()

        val issueDate = drivingPrivMapItem.getValue("issue_date")
        // Dates take the same tag-stripping round trip as in the domestic parser.
        val issueDateInfo = issueDate?.encodeWithoutTag()?.decodeCbor()?.firstOrNull()?.toString()

        val expiryDate = drivingPrivMapItem.getValue("expiry_date")
        val expiryDateInfo = expiryDate?.encodeWithoutTag()?.decodeCbor()?.firstOrNull()?.toString()

        val vehicleCodesList =
            ArrayList<VehicleCodes>()
        drivingPrivMapItem.getValue("codes")
            ?.let {
                it.asArray()
            }
            ?.let { vehicleCodesArray ->
                vehicleCodesArray.dataItems?.forEach {
                    // A missing code becomes an empty string, while sign and value stay null when
                    // absent. An element that gives no map still adds an entry.
                    val vehicleCodeMap = it.asMap()

                    val vehicleCodeDescription =
                        vehicleCodeMap?.getValue("code")?.toString()
                            ?: String()

                    val vehicleCodeSign =
                        vehicleCodeMap?.getValue("sign")?.toString()

                    val vehicleCodeValue =
                        vehicleCodeMap?.getValue("value")?.toString()

                    vehicleCodesList.add(
                        VehicleCodes(
                            vehicleCodeDescription,
                            vehicleCodeSign,
                            vehicleCodeValue
                        )
                    )
                }

            }

        // For example, a codes array of two maps gives a two-item list, while an empty array gives
        // null codes.
        return DrivingPrivilege(
            vehicleCategoryCode,
            issueDateInfo,
            expiryDateInfo,
            vehicleCodesList.takeIf { it.isNotEmpty() }
        )
    }
}
