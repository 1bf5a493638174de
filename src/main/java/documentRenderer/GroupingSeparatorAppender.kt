package documentRenderer

/**
 * Used as a regex replacement function that keeps each match and appends the fixed suffix.
 */
internal class GroupingSeparatorAppender(private val suffix: String) : (MatchResult) -> String {
    override fun invoke(it: MatchResult): String = appendSuffix(it)

    private fun appendSuffix(it: MatchResult): String = it.value + suffix
}
