package mid.sdk.api

import com.dramevik.mobileid.sdk.Asset
import com.dramevik.mobileid.sdk.Media

internal class AssetMap(
    val map: LinkedHashMap<String, Array<Asset>>
) : Media {
    override fun get(key: String): Array<Asset> = map[key] ?: emptyArray()

    override fun toMap(): Map<String, Array<Asset>> = HashMap(map)
}
