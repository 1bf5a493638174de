/*
 * Describes one flat JSON object as typed fields for Gson: a version number followed by integer,
 * byte and float values, each bound by @SerializedName to a key equal to its property name.
 * Because the class has no no-argument constructor, Gson builds instances without running the
 * primary constructor, so a key absent from the JSON leaves its field at the JVM default of 0,
 * 0.0f or a zero byte instead of failing, and unknown keys are skipped. As a data class it also
 * gets equals, hashCode, toString and copy over all of its fields.
 */
package com.dramevik.capturesdk

import com.google.gson.annotations.SerializedName

/**
 * Silences the inspection that would suggest narrowing these properties to private. The explicit
 * key names keep the JSON mapping intact even if a code shrinker renames the properties, since
 * Gson would otherwise key on field names. Only the key strings matter for parsing, not the order
 * of keys in the JSON, so reordering properties does not change how a document is read, provided
 * every key stays unique.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal data class Mfacs(
        @SerializedName("version")    val version: Int,
        @SerializedName("res100")     val res100: Int,
        @SerializedName("res101")     val res101: Int,
        @SerializedName("res102")     val res102: Int,
        @SerializedName("res103")     val res103: Int,
        @SerializedName("res104")     val res104: Int,
        @SerializedName("res105")     val res105: Int,
        @SerializedName("res106")     val res106: Int,
        @SerializedName("res107")     val res107: Int,
        @SerializedName("res108")     val res108: Int,
        @SerializedName("res109")     val res109: Int,
        @SerializedName("res110")     val res110: Int,
        @SerializedName("res111")     val res111: Int,
        @SerializedName("res112")     val res112: Int,
        @SerializedName("res113")     val res113: Int,
        @SerializedName("res114")     val res114: Int,
        @SerializedName("res115")     val res115: Int,
        @SerializedName("res116")     val res116: Int,
        @SerializedName("res117")     val res117: Int,
        @SerializedName("res118")     val res118: Int,
        @SerializedName("res119")     val res119: Int,
        @SerializedName("res150")     val res150: Int,
        @SerializedName("unused")     val unused: Byte,
        @SerializedName("unused2")    val unused2: Byte,
        @SerializedName("unused3")    val unused3: Byte,
        @SerializedName("res200")     val res200: Float,
        @SerializedName("res201")     val res201: Float,
        @SerializedName("res202")     val res202: Float,
        @SerializedName("res203")     val res203: Float,
        @SerializedName("res204")     val res204: Float,
        @SerializedName("res205")     val res205: Float,
        @SerializedName("res206")     val res206: Float,
        @SerializedName("res207")     val res207: Float,
        @SerializedName("res208")     val res208: Float,
        @SerializedName("res209")     val res209: Float,
        @SerializedName("res210")     val res210: Float,
        @SerializedName("res211")     val res211: Float,
        @SerializedName("res212")     val res212: Int,
        @SerializedName("res213")     val res213: Int,
        @SerializedName("res214")     val res214: Int,
        @SerializedName("res215")     val res215: Int,
        @SerializedName("res216")     val res216: Int,
        @SerializedName("res217")     val res217: Float,
        @SerializedName("res218")     val res218: Int,
        @SerializedName("res219")     val res219: Int,
        @SerializedName("res220")     val res220: Int,
        @SerializedName("res221")     val res221: Int,
        @SerializedName("res222")     val res222: Int,
        @SerializedName("res223")     val res223: Int,
        @SerializedName("res224")     val res224: Int,
        @SerializedName("res225")     val res225: Int,
        @SerializedName("res226")     val res226: Int,
        @SerializedName("res227")     val res227: Int,
        @SerializedName("res228")     val res228: Int,
        @SerializedName("res229")     val res229: Int,
        @SerializedName("res230")     val res230: Int,
        @SerializedName("res231")     val res231: Int,
        @SerializedName("res232")     val res232: Int,
        @SerializedName("res233")     val res233: Int,
        @SerializedName("res234")     val res234: Int,
        @SerializedName("res235")     val res235: Int
)
