package documentRenderer

// Returns the text after the tag's length in the first "|"-separated entry that contains the tag
internal fun findEntryValue(format: String?, entryTag: String, defaultIfNotFound: String): String {
    // The slice starts at the tag's length, assuming the entry begins with the tag; a tag further
    // inside shifts the result.
    return format?.split("|")?.find { it.contains(entryTag) }?.let { entryTagEntry ->
        entryTagEntry.substring(entryTag.length)
    } ?: defaultIfNotFound
}
