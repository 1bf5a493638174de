package u2f

import com.google.gson.annotations.SerializedName

/**
 * Items map is mutable; entries can be added or replaced in place.
 */
data class GluuDataItems constructor(
    @SerializedName(value = "items") val items: MutableMap<String, GluuData>
)
