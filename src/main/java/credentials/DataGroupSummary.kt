package credentials

data class DataGroupSummary(
    val id: Int,
    val credentialId: String,
    val name: String,
)
