package requests

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("id") val id: String,
    @SerializedName("content") val content: String,
) {
    override fun toString(): String {
        return "Media(id=$id, content=${content})"
    }
}
