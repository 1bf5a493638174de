/*
 * Base for a drawable page item placed on screen by a matrix. It maps the page corners, optionally
 * mirrored by flipHorizontal and flipVertical, and the page center through that matrix, and reads
 * the scale back from the matrix values. Subclasses supply the drawable, the page size and the
 * drawing.
 */
package co.zalnenix.sdk;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class ScaleGesture {
    public abstract Drawable getDrawable();
    public abstract int getPageHeight();
    public abstract int getPageWidth();
    public final Matrix matrix = new Matrix();
    /**
     * Scratch buffer overwritten on each getMatrixScale call.
     */
    public final float[] matrixValues = new float[9];
    public final float[] pageCorners = new float[8];
    public final float[] centerPoint = new float[2];
    public final float[] scaledCorners = new float[8];
    public final float[] mappedCorners = new float[8];
    public final RectF pageRect = new RectF();
    public void reset(){

    }
    public void getCenter(PointF pointF) {
        pointF.set(getPageWidth() * 1.0F / 2.0F, getPageHeight() * 1.0F / 2.0F);
    }
    /**
     * Fresh arrays are allocated per call, so the caller may keep the result: four x,y pairs in
     * top-left, top-right, bottom-left, bottom-right order.
     */
    public float[] getMappedCorners(){
        float[] mappedCorners = new float[8];
        float[] pageCorners = new float[8];
        fillCorners(pageCorners);
        matrix.mapPoints(mappedCorners, pageCorners);
        return mappedCorners;
    }
    /**
     * Both scaled sizes use the same first-column scale from getMatrixScale.
     */
    public float getScaledWidth() {
        return getMatrixScale(matrix) * getPageWidth();
    }

    public float getScaledHeight() {
        return getMatrixScale(matrix) * getPageHeight();
    }
    public abstract void draw(Canvas canvas);

    /**
     * Mutates center in place, first to the unmapped page center and then to its mapped position;
     * both arrays must hold at least two floats.
     */
    public void mapCenterPoint(PointF center, float[] mappedPoint, float[] centerPoint) {
        getCenter(center);
        centerPoint[0] = center.x;
        centerPoint[1] = center.y;
        matrix.mapPoints(mappedPoint, centerPoint);
        center.set(mappedPoint[0], mappedPoint[1]);
    }
    /**
     * Scale is the length of the matrix's first column, which stays correct under rotation.
     * Example: scale 2 rotated 90 degrees gives values 0 and 2, and sqrt(0 + 4) = 2.
     */
    public float getMatrixScale(Matrix matrix) {
        matrix.getValues(matrixValues);
        return (float) Math.sqrt(Math.pow(matrixValues[0], 2) + Math.pow(matrixValues[3], 2));
    }
    public boolean flipHorizontal = false;  // Select horizontal flip
    public boolean flipVertical = false;
    /**
     * Writes four x,y pairs into an array of at least eight floats. A flip swaps coordinates; for
     * example, with only flipHorizontal the top-left slot holds (width, 0).
     */
    public void fillCorners(float[] pageCorners) {
        if (flipHorizontal) {
            if (flipVertical) {
                // Both flips
                pageCorners[0] = getPageWidth(); pageCorners[1] = getPageHeight(); // Top-left
                pageCorners[2] = 0; pageCorners[3] = getPageHeight();              // Top-right
                pageCorners[4] = getPageWidth(); pageCorners[5] = 0;               // Bottom-left
                pageCorners[6] = 0; pageCorners[7] = 0;                            // Bottom-right
            } else {
                // Horizontal flip (left-right mirror)
                pageCorners[0] = getPageWidth(); pageCorners[1] = 0;               // Top-left
                pageCorners[2] = 0; pageCorners[3] = 0;                            // Top-right
                pageCorners[4] = getPageWidth(); pageCorners[5] = getPageHeight(); // Bottom-left
                pageCorners[6] = 0; pageCorners[7] = getPageHeight();              // Bottom-right
            }
        } else if (flipVertical) {
            // Vertical flip (upside-down)
            pageCorners[0] = 0; pageCorners[1] = getPageHeight();             // Top-left
            pageCorners[2] = getPageWidth(); pageCorners[3] = getPageHeight();// Top-right
            pageCorners[4] = 0; pageCorners[5] = 0;                           // Bottom-left
            pageCorners[6] = getPageWidth(); pageCorners[7] = 0;              // Bottom-right
        } else {
            // Default: no flip
            pageCorners[0] = 0; pageCorners[1] = 0;                           // Top-left
            pageCorners[2] = getPageWidth(); pageCorners[3] = 0;              // Top-right
            pageCorners[4] = 0; pageCorners[5] = getPageHeight();             // Bottom-left
            pageCorners[6] = getPageWidth(); pageCorners[7] = getPageHeight();// Bottom-right
        }
    }
}
