package com.dramevik.facecapturesdk;

/**
 * Face result with no result.
 */
public final class NoResultState extends FaceResult {
    public static final NoResultState INSTANCE = new NoResultState();

    /**
     * Use INSTANCE; the constructor stays public but the state has no data of its own.
     */
    public NoResultState() {
        super();
    }
}
