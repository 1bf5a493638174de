package com.microblink.secured;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.microblink.geometry.Point;
import com.microblink.geometry.Quadrilateral;

import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.KeyTable;
import app.codec.SeedRandom;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class QuadCornerRenderer implements QuadRenderer {
    /**
     * Ratio representing how much of the corners will be drawn. Value
     * should be between 0 and 1. Default is 0.3.
     */
    public float cornerRatio = 0.3f;

    /**
     * Length of the segments that will be drawn for each corner. If set to positive value, cornerRatio parameter will not have any effect on the drawing.
     */
    public int segmentLength = -1;
    /**
     * Paint object used for drawing the outline of the quadrilateral
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QuadCornerRenderer(Context context) {
        try {
            int seedHash = KeyTable.computeSeedHash();
            short k1 = (short) ((seedHash | 0xffffd928) & (~seedHash | ~-9944));
            int seedHash2 = KeyTable.computeSeedHash();
            short k2 = (short) (seedHash2 ^ 0xffffbfe5);
            int[] codePoints = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int current = charCursor.nextChar();
                CharTransform charTransform = CharTransform.select(current);
                int decodedChar = charTransform.decode(current);
                short k = StringDecoder.defaultCase[i % StringDecoder.defaultCase.length];
                int doubledK1 = (k1 & k1) + (k1 | k1);
                int k3 = i * k2;
                int mask = k ^ (doubledK1 & k3) + (doubledK1 | k3);
                codePoints[i] = charTransform.encode((mask & decodedChar) + (mask | decodedChar));
                // bitwise increment of i
                int carry = 1;
                while (carry != 0) {
                    int sum = i ^ carry;
                    carry = (i & carry) << 1;
                    i = sum;
                }
            }
            Class<?> targetClass = Class.forName(new String(codePoints, 0, i));
            Class[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int seed = SeedRandom.seedInt();
            Method accessor = targetClass.getMethod(StringDecoder.decode("",
                        (short) (~8024 & seed | ~seed & 0x1f58)), clsArr);
            Object invoke;
            try {
                accessor.setAccessible(true);
                invoke = accessor.invoke(context, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int deviceDpi = ((Resources) invoke).getDisplayMetrics().densityDpi;
            // bitwise addition of 49
            int carry = 49;
            while (carry != 0) {
                int sum = deviceDpi ^ carry;
                carry = (deviceDpi & carry) << 1;
                deviceDpi = sum;
            }
            int strokeWidth = deviceDpi / 50;
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Paint getPaint() {
        return paint;
    }

    /**
     * If called, segment length will not depend on the size of the quadrilateral that should be drawn, but will instead have
     * a default, fixed value. Default value is 54.
     */
    public final void useFixedSegments() {
        segmentLength = 54;
    }

    /**
     * Call this method if you want corners to be thinner, compared to default size.
     * This method effectively sets the cornerRatio to 0.05.
     */
    public final void useThinCorners() {
        cornerRatio = 0.05f;
    }

    /**
     * Draw corners of the given quadrilateral
     *
     * @param root   quadrilateral to draw
     * @param canvas canvas on which given quadrilateral should be drawn
     */
    @Override
    public final void drawCorners(Quadrilateral root, Canvas canvas) {
        int height = canvas.getHeight();
        int width = canvas.getWidth();
        float maxCornerLen = Math.max(
                width / 8,
                height / 8
        );
        Point upperLeftCornerLengths =
                root.getUpperRight().operatorMinus(root.getUpperLeft())
                        .operatorMultiply(cornerRatio);
        Point lowerLeftCornerLengths = root
                .getLowerLeft()
                .operatorMinus(root.getUpperLeft())
                .operatorMultiply(
                        cornerRatio
                );
        Point upperRightCornerLengths =
                root.getLowerRight().operatorMinus(root.getLowerLeft())
                        .operatorMultiply(cornerRatio);
        Point lowerRightCornerLengths = root.getLowerRight().operatorMinus(
                root.getUpperRight()).operatorMultiply(cornerRatio);

        if (segmentLength > 0) {
            upperLeftCornerLengths = upperLeftCornerLengths.normalize(segmentLength);
            lowerLeftCornerLengths = lowerLeftCornerLengths.normalize(segmentLength);
            lowerRightCornerLengths = lowerRightCornerLengths.normalize(segmentLength);
            upperRightCornerLengths = upperRightCornerLengths.normalize(segmentLength);
        } else {
            // redefine max corner length to the smallest corner length
            maxCornerLen = Math.min(maxCornerLen, upperLeftCornerLengths
                    .norm()); // shortest upper
            // length
            maxCornerLen = Math.min(maxCornerLen, lowerLeftCornerLengths
                    .norm()); // shortest left
            // length
            maxCornerLen = Math.min(maxCornerLen, upperRightCornerLengths
                    .norm());
            maxCornerLen = Math.min(maxCornerLen, lowerRightCornerLengths
                    .norm()); // shortest right
            upperLeftCornerLengths = upperLeftCornerLengths.clamp(maxCornerLen);
            lowerLeftCornerLengths = lowerLeftCornerLengths.clamp(maxCornerLen);
            lowerRightCornerLengths = lowerRightCornerLengths.clamp(maxCornerLen);
            upperRightCornerLengths = upperRightCornerLengths.clamp(maxCornerLen);
        }

        paint.setColor(root.getColor());
        // upper left corner
        Point upperLeftUpperRigntLine = root.getUpperLeft().operatorPlus(
                upperLeftCornerLengths);
        Point upperLeftLowerLeftLine = root.getUpperLeft().operatorPlus(
                lowerLeftCornerLengths);
        canvas.drawLine(root.getUpperLeft().getX(), root.getUpperLeft().getY(),
                upperLeftUpperRigntLine.getX(),
                upperLeftUpperRigntLine.getY(), paint);
        canvas.drawLine(root.getUpperLeft().getX(), root.getUpperLeft().getY(),
                upperLeftLowerLeftLine.getX(),
                upperLeftLowerLeftLine.getY(), paint);
        // upper right corner
        Point upperRightUpperLeftLine = root.getUpperRight().operatorMinus(
                upperLeftCornerLengths);
        Point upperRightLowerRightLine = root.getUpperRight().operatorPlus(
                lowerRightCornerLengths);
        canvas.drawLine(root.getUpperRight().getX(), root.getUpperRight()
                .getY(), upperRightUpperLeftLine.getX(),
                upperRightUpperLeftLine.getY(), paint);
        canvas.drawLine(root.getUpperRight().getX(), root.getUpperRight()
                .getY(), upperRightLowerRightLine.getX(),
                upperRightLowerRightLine.getY(), paint);
        // lower left corner
        Point lowerLeftUpperLeftLine = root.getLowerLeft().operatorMinus(
                lowerLeftCornerLengths);
        Point lowerLeftLowerRightLine = root.getLowerLeft().operatorPlus(
                upperRightCornerLengths);
        canvas.drawLine(root.getLowerLeft().getX(), root.getLowerLeft().getY(),
                lowerLeftUpperLeftLine.getX(),
                lowerLeftUpperLeftLine.getY(), paint);
        canvas.drawLine(root.getLowerLeft().getX(), root.getLowerLeft().getY(),
                lowerLeftLowerRightLine.getX(),
                lowerLeftLowerRightLine.getY(), paint);
        // lower right corner
        Point lowerRightUpperRightLine = root.getLowerRight().operatorMinus(
                lowerRightCornerLengths);
        Point lowerRightLowerLeftLine = root.getLowerRight().operatorMinus(
                upperRightCornerLengths);
        canvas.drawLine(root.getLowerRight().getX(),
                root.getLowerRight().getY(),
                lowerRightUpperRightLine.getX(),
                lowerRightUpperRightLine.getY(), paint);
        canvas.drawLine(root.getLowerRight().getX(),
                root.getLowerRight().getY(),
                lowerRightLowerLeftLine.getX(),
                lowerRightLowerLeftLine.getY(), paint);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
