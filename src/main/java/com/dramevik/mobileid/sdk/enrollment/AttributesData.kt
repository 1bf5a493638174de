/*
 * Groups a person's enrollment attributes into one immutable value, mostly Element pairs of text
 * and verification flag, plus collections for given names, relatives and metadata.
 */
package com.dramevik.mobileid.sdk.enrollment

/**
 * Only surname must be passed; every other property defaults to null, so callers name just the
 * fields they have.
 */
data class AttributesData(
   val givenNames : Collection<Element>? = null,
   val surname : Element,
   val allVerified : Boolean? = null,
   val fullname : Element? = null,
   val nameAtBirth : Element? = null,
   val usageName : Element? = null,
   val suffixName : Element? = null,
   val dateOfBirth : Element? = null,
   val placeOfBirth : Element? = null,
   val gender : Element? = null,
   val nationality : Element? = null,
   val eyeColor : Element? = null,
   val height : Element? = null,
   val weight : Element? = null,
   val personalNumber : PersonalNumberElement? = null,
   val bloodGroup : Element? = null,
   val relatives : Collection<Relative>? = null,
   val title : Element? = null,
   val hairColor : Element? = null,
   val donor : Element? = null,
   val veteran : Element? = null,
   val metadata : Collection<Metadata>? = null
)
