package credentials

data class DataGroupEntitySimple(
    val id: Int,
    val credentialId: String,
    val name: String,
)
