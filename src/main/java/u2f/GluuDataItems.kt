package u2f

import com.google.gson.annotations.SerializedName

/**
 * Every write stores a whole new items map.
 */
data class KeyHandleItems constructor(
    @SerializedName(value = "items") val items: Map<String, KeyHandleCounter>
)
