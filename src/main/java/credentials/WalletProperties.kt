/*
 * Wallet user id and username, both nullable; Gson also accepts the alternate keys when reading.
 */
package credentials

import com.google.gson.annotations.SerializedName

data class WalletProperties(
    @SerializedName("user_id", alternate = ["a"])
    val userId: String?,
    @SerializedName("username", alternate = ["b"])
    val username: String?,
)
