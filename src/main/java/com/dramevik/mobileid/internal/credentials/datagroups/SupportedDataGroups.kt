package com.dramevik.mobileid.internal.credentials.datagroups

/**
 * [fullName] is the current version of a data group format,
 * but acceptedDataGroups may have another version of the same key.
 * For this purpose we define [regex], which matches any version.
 */
internal sealed class SupportedDataGroups(
    val fullName: String,
    val regex: Regex,
) {

    /**
     * Regex accepts only a single version digit, so "+v10" would not match.
     */
    object SignedTree : SupportedDataGroups(
        fullName = "application/vnd.dramevik.signed-tree+v2",
        regex = Regex("application/vnd\\.dramevik\\.signed-tree\\+v\\d"),
    )

    object Simple : SupportedDataGroups(
        fullName = "application/vnd.dramevik.simple.18013-5+v3",
        regex = Regex("application/vnd\\.dramevik\\.simple\\.18013-5\\+v\\d"),
    )

    companion object {
        fun all(): List<SupportedDataGroups> =
            listOf(SignedTree, Simple)

        /**
         * Returns only the current full names, so older versions are not listed here.
         */
        fun names(): List<String> =
            all().map { supportedDataGroups ->
                supportedDataGroups.fullName
            }
    }
}
