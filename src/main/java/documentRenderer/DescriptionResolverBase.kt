package documentRenderer

/**
 * Base of the resolvers that read their tags' values straight from the personal info.
 */
abstract class DescriptionResolverBase : TagResolver() {
    fun String.getByDescriptionResolver(personalInfo: Map<String, String>): String = lookupValue(this, personalInfo)
}
