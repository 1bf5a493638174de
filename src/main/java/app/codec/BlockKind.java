package app.codec;

/** Which of the two looked-for block ids a found signing block carries. */
public enum BlockKind {
    PRIMARY,
    SECONDARY
}
