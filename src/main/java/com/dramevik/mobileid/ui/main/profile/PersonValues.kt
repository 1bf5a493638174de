/*
 * Builds the display strings for a profile screen from a credential's attributes.
 * PersonValues.create runs on the IO dispatcher and asks RenderDocument for a Document. If a
 * document is returned, several fields are produced by TitleHandler, using the format of the page
 * element with the matching name. Otherwise every field goes through the local attribute
 * formatters. Both paths read PersonalInfo and AddressInfo built from the same Attributes, and
 * both share prepareAddress, so the address fields come out identical either way.
 */
package com.dramevik.mobileid.ui.main.profile

import com.dramevik.mid.issuancerepository.AddressInfo
import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.PersonalInfo
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.documentrenderer.handlers.TitleHandler
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dramevik.mobileid.documentrenderer.model.PageElement
import com.dramevik.mobileid.sdk.Attributes
import com.dramevik.mobileid.ui.main.credentials.details.renderpage.RenderDocument
import com.dramevik.mobileid.ui.main.profile.formatter.AttributeFormatter
import com.dramevik.mobileid.ui.main.profile.formatter.CapitalizedFormatter
import com.dramevik.mobileid.ui.main.profile.formatter.DefaultFormatter
import com.dramevik.mobileid.ui.main.profile.formatter.HeightFormatter
import com.dramevik.mobileid.ui.main.profile.formatter.HeightUnitValue
import com.dramevik.mobileid.ui.main.profile.formatter.WeightFormatter
import com.dramevik.mobileid.ui.main.profile.formatter.WeightUnitValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds values that are already formatted for display and are never null. The field names do not
 * always match the element tags the document path reads them from.
 */
class PersonValues (
    val firstName: String,
    val secondName: String,
    val bothNames: String,
    val lastName: String,
    val suffix: String,
    val gender: String,
    val documentNumber: String,
    val documentClasses: String,
    val nationality: String,
    val initials: String,
    val nationalIdentityNumber: String,
    val placeOfBirth: String,
    val documentType: String,
    val height: String,
    val weight: String,
    val hair: String,
    val issueDatePlace: String,
    val bloodType: String,
    val address: String,
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val country: String,
    val endorsements: String,
    val endorsementsDescriptions: String,
    val restrictions: String,
    val restrictionsDescriptions: String,
    val postalCode: String,
    val eyeColor: String,
    val licenseStatus: String,
    val adventureLicenseCredentials: String
) {

    /**
     * Resolves one field through the rendering template: it finds the page element with the given
     * name and hands that element's format, together with every attribute, to TitleHandler.
     */
    class DataHandler(
        val elements: List<PageElement>,
        val attributes: Attributes,
        val titleHandler: TitleHandler
    ){
        fun getHandledData(tag: String): String {
            // A missing element yields an empty format, but TitleHandler is still called with it.
            // If several elements share a name, the first one in page order wins.
            val format = elements.firstOrNull { it.name == tag }?.format ?: ""
            return titleHandler.handle(tag, format, attributes.toMap())
        }

    }

    companion object {

        /**
         * These are element tags, not field names. FIRST_NAME feeds bothNames in the document
         * path, while firstName itself comes straight from the attributes.
         */
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val NATIONALITY = "nationality"

        /**
         * This is the exact string prepareAddress builds when all five parts format to empty. The
         * trimmed first line is empty, which leaves "\n" + ", " + " " + "".
         */
        const val EMPTY_ADRESS_PATTERN = "\n,  "

        /**
         * Picks the formatting path from whether a render document exists for the credential. The
         * whole build, including getDocument, runs on Dispatchers.IO.
         */
        suspend fun create(
            credential: CredentialData,
            renderDocument: RenderDocument,
            resourcesProvider: ResourcesProvider
        ): PersonValues {
            return withContext(Dispatchers.IO) {
                val attributes = credential.attributes
                // A null document falls through the elvis to the formatter-only prepare.
                renderDocument.getDocument(credential)?.let {
                    prepare(attributes, it)
                }
                    ?: prepare(attributes, resourcesProvider)
            }
        }

        /**
         * This is the fallback path when there is no render document. Names are capitalized,
         * height and weight go through their unit-aware formatters (weight needs
         * resourcesProvider), and everything else uses DefaultFormatter.
         */
        private fun prepare(attributes: Attributes, resourcesProvider: ResourcesProvider): PersonValues {
            val personalInfo = PersonalInfo.build(attributes)
            val addressInfo = AddressInfo.build(attributes)
            val capitalizedFormatter = CapitalizedFormatter()
            val defaultFormatter = DefaultFormatter()

            return PersonValues(
                firstName = capitalizedFormatter.format(personalInfo.firstName),
                secondName = capitalizedFormatter.format(personalInfo.secondName),
                bothNames = capitalizedFormatter.format(personalInfo.firstName) +
                        " " + capitalizedFormatter.format(personalInfo.secondName),
                lastName = capitalizedFormatter.format(personalInfo.lastName),
                suffix = defaultFormatter.format(personalInfo.suffix),
                gender = defaultFormatter.format(personalInfo.gender),
                documentNumber = defaultFormatter.format(personalInfo.documentNumber),
                documentClasses = personalInfo.documentClasses,
                nationality = defaultFormatter.format(personalInfo.nationality),
                initials = defaultFormatter.format(personalInfo.initials),
                nationalIdentityNumber = defaultFormatter.format(personalInfo.nationalIdentityNumber),
                placeOfBirth = defaultFormatter.format(personalInfo.placeOfBirth),
                documentType = defaultFormatter.format(personalInfo.documentType),
                height = HeightFormatter().format(HeightUnitValue(personalInfo.height, personalInfo.heightUnit)),
                weight = WeightFormatter(resourcesProvider).format(WeightUnitValue(personalInfo.weight, personalInfo.weightUnit)),
                hair = defaultFormatter.format(personalInfo.hair),
                issueDatePlace = defaultFormatter.format(personalInfo.issueDatePlace),
                bloodType = defaultFormatter.format(personalInfo.bloodType),
                address = prepareAddress(addressInfo, defaultFormatter),
                addressLine1 = defaultFormatter.format(addressInfo.address1),
                addressLine2 = defaultFormatter.format(addressInfo.address2),
                city = defaultFormatter.format(addressInfo.city),
                state = defaultFormatter.format(addressInfo.state),
                country = defaultFormatter.format(personalInfo.country),
                endorsements = defaultFormatter.format(personalInfo.endorsements),
                endorsementsDescriptions = defaultFormatter.format(personalInfo.endorsementsDescriptions),
                restrictions = defaultFormatter.format(personalInfo.restrictions),
                restrictionsDescriptions = defaultFormatter.format(personalInfo.restrictionsDescriptions),
                postalCode = defaultFormatter.format(addressInfo.postalCode),
                eyeColor = defaultFormatter.format(personalInfo.eyeColor),
                licenseStatus = defaultFormatter.format(personalInfo.licenseStatus),
                adventureLicenseCredentials = defaultFormatter.format(personalInfo.adventureLicenseCredentials)
            )
        }

        /**
         * The trim applies only to the first template, because the call binds before the following
         * plus. This drops spaces and control characters around "address1\naddress2", so one
         * missing line leaves no blank line. Then "\ncity, state postal" is appended. For example,
         * "A", "", "C", "S", "P" gives "A\nC, S P".
         */
        private fun prepareAddress(addressInfo: AddressInfo, defaultFormatter: AttributeFormatter<String>): String =
            ("${defaultFormatter.format(addressInfo.address1)}\n${defaultFormatter.format(addressInfo.address2)}"
                .trim { it <= ' ' } +
                "\n${defaultFormatter.format(addressInfo.city)}, " +
                "${defaultFormatter.format(addressInfo.state)} " +
                defaultFormatter.format(addressInfo.postalCode))
            .let { address ->
                if(address == EMPTY_ADRESS_PATTERN)
                    String.empty
                else
                    address
            }

        /**
         * This is the template-driven path. Elements from all pages are flattened into one list
         * for lookup, and TitleHandler gets an empty first argument along with the document's
         * locale.
         */
        private fun prepare(attributes: Attributes, document: Document): PersonValues {
            val personalInfo = PersonalInfo.build(attributes)
            val data = document.pages.flatMap { it.elements }
            val dataHandler = DataHandler(data, attributes, TitleHandler("", document.locale))
            val addressInfo = AddressInfo.build(attributes)
            val defaultFormatter = DefaultFormatter()
            val capitalizedFormatter = CapitalizedFormatter()

            return PersonValues(
                firstName             = capitalizedFormatter.format(personalInfo.firstName),
                secondName            = dataHandler.getHandledData("secondName1"),
                bothNames             = dataHandler.getHandledData(FIRST_NAME),
                lastName              = dataHandler.getHandledData(LAST_NAME),
                suffix                = dataHandler.getHandledData("suffix"),
                gender                = dataHandler.getHandledData("gender"),
                documentNumber        = dataHandler.getHandledData("documentId"),
                documentClasses       = personalInfo.documentClasses,
                nationality           = dataHandler.getHandledData(NATIONALITY),
                initials              = defaultFormatter.format(personalInfo.initials),
                nationalIdentityNumber = defaultFormatter.format(personalInfo.nationalIdentityNumber),
                placeOfBirth          = defaultFormatter.format(personalInfo.placeOfBirth),
                documentType          = defaultFormatter.format(personalInfo.documentType),
                height                = dataHandler.getHandledData("height"),
                weight                = dataHandler.getHandledData("weight"),
                hair                  = defaultFormatter.format(personalInfo.hair),
                issueDatePlace        = defaultFormatter.format(personalInfo.issueDatePlace),
                bloodType             = defaultFormatter.format(personalInfo.bloodType),
                address               = prepareAddress(addressInfo, defaultFormatter),
                addressLine1          = defaultFormatter.format(addressInfo.address1),
                addressLine2          = defaultFormatter.format(addressInfo.address2),
                city                  = defaultFormatter.format(addressInfo.city),
                state                 = defaultFormatter.format(addressInfo.state),
                country               = defaultFormatter.format(personalInfo.country),
                endorsements          = defaultFormatter.format(personalInfo.endorsements),
                endorsementsDescriptions = defaultFormatter.format(personalInfo.endorsementsDescriptions),
                restrictions          = defaultFormatter.format(personalInfo.restrictions),
                restrictionsDescriptions = defaultFormatter.format(personalInfo.restrictionsDescriptions),
                postalCode            = defaultFormatter.format(addressInfo.postalCode),
                eyeColor              = defaultFormatter.format(personalInfo.eyeColor),
                licenseStatus         = defaultFormatter.format(personalInfo.licenseStatus),
                adventureLicenseCredentials = defaultFormatter.format(personalInfo.adventureLicenseCredentials)
            )
        }
    }
}
