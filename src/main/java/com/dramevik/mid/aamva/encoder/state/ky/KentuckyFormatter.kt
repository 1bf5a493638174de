package com.dramevik.mid.aamva.encoder.state.ky

import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.getStringVal

interface KentuckyFormatter : Formatter {
    enum class AAMVATagsKY(val code: String) {
        ISSUE_TYPE("ZKA")
    }

    /**
     * Both overrides ignore their inputs, so this tag's value never depends on personal data,
     * whether it is redacted or not.
     */
    class RevisionDate: Formatter.RevisionDate() {
        override fun redactStrategy(default: String): String  =  "00000000"
        override fun format(map: Map<String, String>): String  = "08312018"
    }

    /**
     * Emits element ZKA, taking its value from the map's "issueType" entry. isStateCustom returns
     * true to mark this as a jurisdiction-specific tag.
     */
    class IssueType: Formatter.StateSpecificTag(
        AAMVATagsKY.ISSUE_TYPE.code,
        {map ->
            map.getStringVal("issueType")}){
        override fun isStateCustom(): Boolean  = true
    }
}
