/*
 * Builds a table, indexed by PageElement.Type ordinal, that gives each listed constant a switch
 * case number from 1 to 9. Every assignment sits in its own try that catches NoSuchFieldError. If
 * a constant is absent at runtime, its slot stays 0 and class initialization still succeeds.
 */
package documentRenderer;

import com.dramevik.mobileid.documentrenderer.model.PageElement;

/**
 * Ordinal lookup table used by switches over {@link PageElement.Type}.
 */
public abstract class PageElementTypeMap {
    public static final int[] $SwitchMap$com$dramevik$mobileid$documentrenderer$model$PageElement$Type;

    static {
        // Sizing by values().length keeps every ordinal in range. Slots left unset hold 0, which
        // matches no case.
        int[] mapping = new int[PageElement.Type.values().length];
        try {
            // If IMAGE has ordinal 0, mapping[0] becomes 1, so case 1 of a switch handles IMAGE.
            mapping[PageElement.Type.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageElement.Type.FACE_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageElement.Type.FACE_ANIMATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageElement.Type.SIGNATURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageElement.Type.BARCODE_CODE128.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageElement.Type.BARCODE_PDF417.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageElement.Type.QR_CODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageElement.Type.TEXT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageElement.Type.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The final field is assigned once, only after all slots are filled.
        $SwitchMap$com$dramevik$mobileid$documentrenderer$model$PageElement$Type = mapping;
    }
}
