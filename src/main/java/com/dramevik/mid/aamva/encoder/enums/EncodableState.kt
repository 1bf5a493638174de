package com.dramevik.mid.aamva.encoder.enums

/**
 * The jurisdictions an AAMVA barcode can be encoded for, each with its two-letter code.
 * [SampleState] stands for an issuer without a dedicated encoder.
 */
enum class EncodableState(val code: String) {
    Alabama("AL"),
    Alaska("AK"),
    Arizona("AZ"),
    Arkansas("AR"),
    California("CA"),
    Colorado("CO"),
    Connecticut("CT"),
    Delaware("DE"),
    Florida("FL"),
    Georgia("GA"),
    Hawaii("HI"),
    Idaho("ID"),
    Illinois("IL"),
    Indiana("IN"),
    Iowa("IA"),
    Kansas("KS"),
    Kentucky("KY"),
    Louisiana("LA"),
    Maine("ME"),
    Maryland("MD"),
    Massachusetts("MA"),
    Michigan("MI"),
    Minnesota("MN"),
    Mississippi("MS"),
    Missouri("MO"),
    Montana("MT"),
    Nebraska("NE"),
    Nevada("NV"),
    NewHampshire("NH"),
    NewJersey("NJ"),
    NewMexico("NM"),
    NewYork("NY"),
    NorthCarolina("NC"),
    NorthDakota("ND"),
    Ohio("OH"),
    Oklahoma("OK"),
    Oregon("OR"),
    Pennsylvania("PA"),
    RhodeIsland("RI"),
    SouthCarolina("SC"),
    SouthDakota("SD"),
    Tennessee("TN"),
    Texas("TX"),
    Utah("UT"),
    Vermont("VT"),
    Virginia("VA"),
    Washington("WA"),
    WestVirginia("WV"),
    Wisconsin("WI"),
    Wyoming("WY"),
    SampleState("");

    companion object {
        /**
         * Resolves an issuer given as a two-letter code ("IA", "US-IA") or a state name
         * ("Iowa", "New Hampshire"), ignoring case and spaces; anything else is [SampleState].
         */
        @JvmStatic
        fun fromIssuer(issuer: String): EncodableState {
            val key = issuer.trim().replace(" ", "").uppercase().removePrefix("US-")
            if (key.isEmpty()) return SampleState
            return entries.firstOrNull { it != SampleState && (it.code == key || it.name.uppercase() == key) }
                ?: SampleState
        }
    }
}
