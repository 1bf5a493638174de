/*
 * Describes a camera focus rectangle whose corner and size are clamped when written. The corner x
 * and y are held to -1000..1000 and the width and height to 0..2000. Both constructors and all
 * four setters pass through the same clamping helpers, so any value stored by them is in range.
 * The bounds are public constants and can be reused by callers.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

public class CameraFocusArea {
    public static final int DEFAULT_HEIGHT_VALUE = 900;
    public static final int DEFAULT_WIDTH_VALUE = 1400;
    public static final int DEFAULT_X_VALUE = -700;
    public static final int DEFAULT_Y_VALUE = 0;
    public static final int MAXIMUM_VALUE_SIZE = 2000;
    public static final int MAXIMUM_VALUE_START = 1000;
    public static final int MINIMUM_VALUE_SIZE = 0;
    public static final int MINIMUM_VALUE_START = -1000;
    public int height;
    public int width;
    public int x;
    public int y;

    /**
     * The defaults give a rectangle that starts at x -700, y 0 and is 1400 wide and 900 tall. It
     * therefore spans -700..700 horizontally and 0..900 vertically, all inside the clamp ranges.
     */
    public CameraFocusArea() {
        this.x = saveInRangeAreaStart(DEFAULT_X_VALUE);
        this.y = saveInRangeAreaStart(0);
        this.width = saveInRangeAreaSize(DEFAULT_WIDTH_VALUE);
        this.height = saveInRangeAreaSize(900);
    }

    public CameraFocusArea(int x2, int y2, int width2, int height2) {
        this.x = saveInRangeAreaStart(x2);
        this.y = saveInRangeAreaStart(y2);
        this.width = saveInRangeAreaSize(width2);
        this.height = saveInRangeAreaSize(height2);
    }

    private int saveInRange(int value, int min, int max) {
        // Clamps to inclusive bounds. With min -1000 and max 1000, 1500 becomes 1000, -1200
        // becomes -1000 and 300 is kept unchanged.
        return value > max ? max : value < min ? min : value;
    }

    private int saveInRangeAreaSize(int value) {
        return saveInRange(value, 0, 2000);
    }

    private int saveInRangeAreaStart(int value) {
        return saveInRange(value, MINIMUM_VALUE_START, 1000);
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public void setHeight(int height2) {
        this.height = saveInRangeAreaSize(height2);
    }

    public void setWidth(int width2) {
        this.width = saveInRangeAreaSize(width2);
    }

    public void setX(int x2) {
        this.x = saveInRangeAreaStart(x2);
    }

    public void setY(int y2) {
        this.y = saveInRangeAreaStart(y2);
    }
}
