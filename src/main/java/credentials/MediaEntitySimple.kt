/*
 * Describes a media row by its generated key, media id and type, with no content bytes.
 */
package credentials

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class MediaEntitySimple(
    @PrimaryKey(
        autoGenerate = true
    )
    val id: Int,

    @ColumnInfo(name = "media_id")
    val mediaId: String,

    @ColumnInfo(name = "media_type")
    val mediaType: String,
)
