package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.fragment.overlay.OverlayStringsBuilder;
import com.microblink.library.R;

/**
 * Overlay stirngs contain all texts and messages that overlay can use when performing text
 * recognition.
 * Use {@link ScanLineOverlayStrings.Builder} to create and customize strings instance.
 */
@SuppressWarnings("WeakerAccess")
public class ScanLineOverlayStrings implements Parcelable {

    /**
     * Builder used to create overlay {@link ScanLineOverlayStrings} instance.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class Builder extends OverlayStringsBuilder {
        // Keys under which instruction texts are stored in the underlying OverlayStringsBuilder.
        // build() reads one value per key.
        public enum Key {
            FRONT_SIDE_INSTRUCTIONS,
            BACK_SIDE_INSTRUCTIONS,
        }

        public Builder(Context context) {
            super(context);
            // Defaults are loaded from string resources first, so the setters below only replace
            // them and any key left unset keeps its resource text.
            put(Key.FRONT_SIDE_INSTRUCTIONS, getResourceString(R.string.mb_instructions_scan_front_side));
            put(Key.BACK_SIDE_INSTRUCTIONS, getResourceString(R.string.mb_instructions_scan_back_side));
        }

        /**
         * Replace message that should be shown as instructions when blinkcard scanning is started
         * with this string.
         *
         * @param frontSideInstructions instructions for scanning front side of blinkcard
         * @return same builder for chaining
         */
        public Builder setFrontSideInstructions(String frontSideInstructions) {
            // put returns the base builder type, so it is cast back to Builder to keep chaining.
            return (Builder) put(Key.FRONT_SIDE_INSTRUCTIONS, frontSideInstructions);
        }

        /**
         * Replace message that should be shown as instructions when back side of blinkcard document
         * scanning is started with this string.
         *
         * @param backSideInstructions instructions for scanning back side of blinkcard
         * @return same builder for chaining.
         */
        public Builder setBackSideInstructions(String backSideInstructions) {
            return (Builder) put(Key.BACK_SIDE_INSTRUCTIONS, backSideInstructions);
        }

        public ScanLineOverlayStrings build() {
            // The argument order must match the private constructor: front side first, then back
            // side.
            return new ScanLineOverlayStrings(get(Key.FRONT_SIDE_INSTRUCTIONS), get(Key.BACK_SIDE_INSTRUCTIONS));
        }

        @Override
        public final Object self() {
            return this;
        }
    }

    /**
     * Creates the default instance of {@link ScanLineOverlayStrings}
     *
     * @param context context used for resolving string resources
     * @return instance of {@link ScanLineOverlayStrings} with default strings.
     */
    public static ScanLineOverlayStrings createDefault(Context context) {
        // Used by ScanLineOverlayView when no strings are supplied, so the overlay always has
        // instruction texts.
        return new Builder(context).build();
    }

    // instructions for scanning blinkcard front side
    final String frontSideInstructions;
    // instructions for scanning blinkcard back side
    final String backSideInstructions;

    private ScanLineOverlayStrings(String frontSideInstructions, String backSideInstructions) {
        this.frontSideInstructions = frontSideInstructions;
        this.backSideInstructions = backSideInstructions;
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Changing one order without the
     * other swaps the front-side and back-side texts.
     */
    protected ScanLineOverlayStrings(Parcel in) {
        this.frontSideInstructions = in.readString();
        this.backSideInstructions = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.frontSideInstructions);
        dest.writeString(this.backSideInstructions);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel, so 0 is returned.
        return 0;
    }

    /**
     * Android requires this CREATOR field to restore the strings from a Parcel.
     */
    public static final Creator<ScanLineOverlayStrings> CREATOR = new Creator<ScanLineOverlayStrings>() {
        @Override
        public ScanLineOverlayStrings createFromParcel(Parcel source) {
            return new ScanLineOverlayStrings(source);
        }

        @Override
        public ScanLineOverlayStrings[] newArray(int size) {
            return new ScanLineOverlayStrings[size];
        }
    };
}
