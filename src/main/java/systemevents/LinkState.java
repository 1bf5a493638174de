package systemevents;

public enum LinkState {
    ACTIVE,
    SUSPENDED,
    RESUMED,
    UNLINKED,
}
