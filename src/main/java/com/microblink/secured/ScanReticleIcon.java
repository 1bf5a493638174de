/*
 * Draws a fixed reticle of eight filled polygons: four 45-degree rotated rectangles near the
 * corners and four axis-aligned rectangles at the edge midpoints. The shapes are laid out in a 572
 * by 571 unit design space that is scaled to fill the box given to draw. The first draw allocates
 * every Paint, Path and Matrix, and each later call reuses them, resetting and rebuilding each
 * path every time. Canvas state is pushed and popped in matched save and restore pairs, so the
 * caller's canvas ends as it began.
 */
package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

/**
 * Reticle icon drawn with paths: four diagonal bars in the corners and four
 * axis-aligned bars at the edge centers, all filled with a single color.
 */
public final class ScanReticleIcon {
    public static final float[] tmpPoints = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    public Matrix mapMatrix;
    public Matrix iconMatrix;
    public Matrix canvasMatrix;
    public Matrix translateMatrix;
    public Paint fillPaint;
    public Paint textPaint;
    public Path topCenterBar;
    public Matrix topCenterMatrix;
    public Path rightBar;
    public Matrix rightMatrix;
    public Path bottomLeftDiagonal;
    public Matrix bottomLeftMatrix;
    public Path bottomRightDiagonal;
    public Matrix bottomRightMatrix;
    public Path topRightDiagonal;
    public Matrix topRightMatrix;
    public Path bottomCenterBar;
    public Matrix bottomCenterMatrix;
    public Path leftBar;
    public Matrix leftMatrix;
    public Path topLeftDiagonal;
    public Matrix topLeftMatrix;
    public Typeface typeface;
    public Matrix identityMatrix;
    /**
     * Set on the first draw, so the allocation block runs only once per instance.
     */
    public boolean initialized;

    /**
     * x and y place the icon's top-left corner in the canvas's current coordinates. viewWidth and
     * viewHeight give the size it should fill.
     */
    public final void draw(Canvas canvas, int x, int y, int viewWidth, int viewHeight) {
        if (!this.initialized) {
            this.initialized = true;
            this.translateMatrix = new Matrix();
            this.textPaint = new Paint();
            this.typeface = Typeface.create(Typeface.SANS_SERIF, 0);
            this.identityMatrix = new Matrix();
            this.fillPaint = new Paint();
            this.topLeftDiagonal = new Path();
            this.topLeftMatrix = new Matrix();
            this.leftBar = new Path();
            this.leftMatrix = new Matrix();
            this.topRightDiagonal = new Path();
            this.topRightMatrix = new Matrix();
            this.topCenterBar = new Path();
            this.topCenterMatrix = new Matrix();
            this.rightBar = new Path();
            this.rightMatrix = new Matrix();
            this.bottomRightDiagonal = new Path();
            this.bottomRightMatrix = new Matrix();
            this.bottomLeftDiagonal = new Path();
            this.bottomLeftMatrix = new Matrix();
            this.bottomCenterBar = new Path();
            this.bottomCenterMatrix = new Matrix();
            this.mapMatrix = new Matrix();
        }

        // This outermost save is matched by the final restore. It undoes the translate and scale
        // applied for this icon.
        canvas.save();
        canvas.translate((float) x, (float) y);
        // Maps the 572 by 571 design space onto the requested box. For example, viewWidth 286 and
        // viewHeight 571 give scale factors 0.5 and 1.0.
        canvas.scale((float) viewWidth / 572.0F, (float) viewHeight / 571.0F);
        this.translateMatrix.reset();
        // Shifts design coordinates so the shapes start near the origin. The rightmost edge,
        // 580.088, lands at 571.088, inside the 572 width. The lowest edge, 576.361, lands at
        // 570.496, inside the 571 height.
        this.translateMatrix.preTranslate(-9.0F, -5.865F);
        // textPaint is reused across calls, so it is reset first to keep settings from earlier
        // draws from leaking in.
        this.textPaint.reset();
        this.textPaint.setFlags(385);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTypeface(Typeface.DEFAULT);
        this.textPaint.setColor(0xFF000000);
        this.textPaint.setTextSize(16.0F);
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setStrikeThruText(false);
        this.textPaint.setUnderlineText(false);
        this.identityMatrix.reset();
        canvas.concat(this.identityMatrix);
        this.canvasMatrix = canvas.getMatrix();
        // This second save is matched by the restore just before the last one. It scopes the
        // concat of translateMatrix below.
        canvas.save();
        this.fillPaint.reset();
        // The fill paint copies every setting from textPaint, including its flags and FILL style,
        // and then overrides only the color. All eight shapes use it.
        this.fillPaint.set(this.textPaint);
        this.fillPaint.setColor(0xFF48B2E8);
        // After this concat, path coordinates are in design units shifted by the translate above.
        canvas.concat(this.translateMatrix);
        this.iconMatrix = canvas.getMatrix();
        // Each shape is wrapped in its own save and restore pair. This keeps the canvas save count
        // balanced through all eight shapes.
        canvas.save();
        // The Path objects persist between draws. Without reset, each call would append another
        // copy of the outline to the previous ones.
        this.topLeftDiagonal.reset();
        this.topLeftDiagonal.moveTo(21.384F, 42.529003F);
        this.topLeftDiagonal.lineTo(84.832F, 105.976006F);
        this.topLeftDiagonal.lineTo(109.22201F, 81.586006F);
        this.topLeftDiagonal.lineTo(45.766003F, 18.139F);
        this.topLeftDiagonal.close();
        this.topLeftDiagonal.setFillType(Path.FillType.WINDING);
        this.topLeftMatrix.reset();
        this.iconMatrix.invert(this.topLeftMatrix);
        this.topLeftMatrix.preConcat(this.iconMatrix);
        this.topLeftMatrix.mapPoints(tmpPoints);
        canvas.drawPath(this.topLeftDiagonal, this.fillPaint);
        canvas.restore();
        canvas.save();
        this.leftBar.reset();
        // Axis-aligned rectangle on the left edge, about 89.7 units wide (9.792 to 99.53) and 34.5
        // tall (274.056 to 308.547).
        this.leftBar.moveTo(9.792001F, 308.54703F);
        this.leftBar.lineTo(99.53F, 308.54703F);
        this.leftBar.lineTo(99.53F, 274.056F);
        this.leftBar.lineTo(9.792001F, 274.056F);
        this.leftBar.close();
        this.leftBar.setFillType(Path.FillType.WINDING);
        this.leftMatrix.reset();
        this.iconMatrix.invert(this.leftMatrix);
        this.leftMatrix.preConcat(this.iconMatrix);
        this.leftMatrix.mapPoints(tmpPoints);
        canvas.drawPath(this.leftBar, this.fillPaint);
        canvas.restore();
        canvas.save();
        this.topRightDiagonal.reset();
        // Mirror of the top-left shape. Its outer corner reaches x 567.401, which becomes 558.401
        // after the translate.
        this.topRightDiagonal.moveTo(543.01105F, 17.506F);
        this.topRightDiagonal.lineTo(479.56403F, 80.954F);
        this.topRightDiagonal.lineTo(503.946F, 105.344F);
        this.topRightDiagonal.lineTo(567.401F, 41.896004F);
        this.topRightDiagonal.close();
        this.topRightDiagonal.setFillType(Path.FillType.WINDING);
        this.topRightMatrix.reset();
        this.iconMatrix.invert(this.topRightMatrix);
        this.topRightMatrix.preConcat(this.iconMatrix);
        this.topRightMatrix.mapPoints(tmpPoints);
        canvas.drawPath(this.topRightDiagonal, this.fillPaint);
        canvas.restore();
        canvas.save();
        this.topCenterBar.reset();
        // Vertical counterpart of the side bars, 34.498 wide (276.986 to 311.484) and 89.739 tall
        // (5.92 to 95.659). It touches the top edge at y 0.055 after the translate.
        this.topCenterBar.moveTo(276.98602F, 95.659004F);
        this.topCenterBar.lineTo(311.484F, 95.659004F);
        this.topCenterBar.lineTo(311.484F, 5.92F);
        this.topCenterBar.lineTo(276.98602F, 5.92F);
        this.topCenterBar.close();
        this.topCenterBar.setFillType(Path.FillType.WINDING);
        this.topCenterMatrix.reset();
        this.iconMatrix.invert(this.topCenterMatrix);
        this.topCenterMatrix.preConcat(this.iconMatrix);
        this.topCenterMatrix.mapPoints(tmpPoints);
        canvas.drawPath(this.topCenterBar, this.fillPaint);
        canvas.restore();
        canvas.save();
        this.rightBar.reset();
        // Same 89.731 by 34.491 size as the left bar, placed against the right edge at x 490.357
        // to 580.088.
        this.rightBar.moveTo(490.35703F, 307.76602F);
        this.rightBar.lineTo(580.088F, 307.76602F);
        this.rightBar.lineTo(580.088F, 273.27502F);
        this.rightBar.lineTo(490.35703F, 273.27502F);
        this.rightBar.close();
        this.rightBar.setFillType(Path.FillType.WINDING);
        this.rightMatrix.reset();
        this.iconMatrix.invert(this.rightMatrix);
        this.rightMatrix.preConcat(this.iconMatrix);
        this.rightMatrix.mapPoints(tmpPoints);
        canvas.drawPath(this.rightBar, this.fillPaint);
        canvas.restore();
        canvas.save();
        this.bottomRightDiagonal.reset();
        this.bottomRightDiagonal.moveTo(567.40405F, 539.762F);
        this.bottomRightDiagonal.lineTo(503.94803F, 476.31503F);
        this.bottomRightDiagonal.lineTo(479.566F, 500.696F);
        this.bottomRightDiagonal.lineTo(543.01404F, 564.15204F);
        this.bottomRightDiagonal.close();
        this.bottomRightDiagonal.setFillType(Path.FillType.WINDING);
        this.bottomRightMatrix.reset();
        this.iconMatrix.invert(this.bottomRightMatrix);
        this.bottomRightMatrix.preConcat(this.iconMatrix);
        this.bottomRightMatrix.mapPoints(tmpPoints);
        canvas.drawPath(this.bottomRightDiagonal, this.fillPaint);
        canvas.restore();
        canvas.save();
        this.bottomLeftDiagonal.reset();
        this.bottomLeftDiagonal.moveTo(45.769F, 564.784F);
        this.bottomLeftDiagonal.lineTo(109.225006F, 501.329F);
        this.bottomLeftDiagonal.lineTo(84.83501F, 476.94702F);
        this.bottomLeftDiagonal.lineTo(21.388F, 540.395F);
        this.bottomLeftDiagonal.close();
        this.bottomLeftDiagonal.setFillType(Path.FillType.WINDING);
        this.bottomLeftMatrix.reset();
        this.iconMatrix.invert(this.bottomLeftMatrix);
        this.bottomLeftMatrix.preConcat(this.iconMatrix);
        this.bottomLeftMatrix.mapPoints(tmpPoints);
        canvas.drawPath(this.bottomLeftDiagonal, this.fillPaint);
        canvas.restore();
        canvas.save();
        this.bottomCenterBar.reset();
        // Matches the top center bar's size but sits slightly lower on the right, at x 277.3 to
        // 311.798. It reaches the bottom edge at y 576.361.
        this.bottomCenterBar.moveTo(277.30002F, 576.361F);
        this.bottomCenterBar.lineTo(311.798F, 576.361F);
        this.bottomCenterBar.lineTo(311.798F, 486.62997F);
        this.bottomCenterBar.lineTo(277.30002F, 486.62997F);
        this.bottomCenterBar.close();
        this.bottomCenterBar.setFillType(Path.FillType.WINDING);
        this.bottomCenterMatrix.reset();
        this.iconMatrix.invert(this.bottomCenterMatrix);
        this.bottomCenterMatrix.preConcat(this.iconMatrix);
        this.bottomCenterMatrix.mapPoints(tmpPoints);
        canvas.drawPath(this.bottomCenterBar, this.fillPaint);
        canvas.restore();
        this.mapMatrix.reset();
        this.canvasMatrix.invert(this.mapMatrix);
        this.mapMatrix.preConcat(this.iconMatrix);
        this.mapMatrix.mapPoints(tmpPoints);
        // These two restores pop the saves made before the shapes were drawn. Removing either one
        // would leave the translate or scale on the caller's canvas.
        canvas.restore();
        canvas.restore();
    }
}
