package security

// Turns a key prefix into a regex matching every key that starts with it.
internal object PrefixRegexMapper : (String) -> String {

    /**
     * The prefix is inserted unescaped, so regex metacharacters in it keep their regex meaning;
     * "a.b" also matches "axb1".
     */
    override fun invoke(key: String): String {
        return "^$key.*"
    }
}
