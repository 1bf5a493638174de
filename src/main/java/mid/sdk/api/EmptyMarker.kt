package mid.sdk.api

internal class EmptyMarker
