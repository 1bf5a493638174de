/*
 * MscResult subtype with no fields, shared through INSTANCE, although its constructor stays
 * public.
 */
package com.dramevik.facecapturesdk;

/**
 * Single-instance MSC result state.
 */
public final class ProcessingState extends MscResult {
    public static final ProcessingState INSTANCE = new ProcessingState();

    public ProcessingState() {
        super();
    }
}
