package com.microblink.view.viewfinder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.microblink.library.R;

import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder;
import codec.MaskSource;
import codec.PairKeyDecoder;
import app.codec.RandomSource;
import app.codec.SeedGenerator;
import codec.SeedProvider;
import app.codec.SeedRandom;
import app.codec.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RectangleViewfinder extends View {

    public Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint strokePaint = new Paint();

    public float halfStrokeWidth;

    public int hookLengthVertical;
    public int hookLengthHorizontal;

    public int overlayColor;

    public Rect scanRect = new Rect();

    public RectangleViewfinder(Context context) throws Throwable {
        this(context, null, 0);
    }

    public RectangleViewfinder(Context context,
                               AttributeSet attrs) throws Throwable {
        this(context, attrs, 0);
    }

    public RectangleViewfinder(Context context,
                               AttributeSet attrs,
                               int defStyleAttr) throws Throwable {
        super(context, attrs, defStyleAttr);

        this.overlayColor = ContextCompat.getColor(context, R.color.mb_overlay_camera_translucent);

        // resources are obtained reflectively, class and method names are decoded at runtime
        int verticalClassSeed = SeedGenerator.seed();
        Class<?> verticalOwnerClass = Class.forName(ClassNameDecoder.decode("",
                (short) (verticalClassSeed ^ 0x5f6b)));
        int verticalMethodSeed = SeedProvider.seed();
        Method verticalGetter = verticalOwnerClass.getMethod(
                StringDecoder.decode("", (short) (verticalMethodSeed ^ 0x259f)));
        Object verticalResources;
        try {
            verticalGetter.setAccessible(true);
            verticalResources = verticalGetter.invoke(context);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.hookLengthVertical = (int) ((Resources) verticalResources).getDimension(R.dimen.mb_hook_length_vertical);

        short horizontalOffset = (short) (MaskSource.seed() ^ 0x4dda);
        short horizontalShift = (short) (MaskSource.seed() ^ 0x6496);
        int[] horizontalChars = new int["".length()];
        CharCursor horizontalCursor = new CharCursor("");
        int horizontalLength = 0;
        while (horizontalCursor.hasNext()) {
            int encoded = horizontalCursor.next();
            CharTransform transform = CharTransform.of(encoded);
            horizontalChars[horizontalLength] = transform.fromCode(
                    transform.toCode(encoded) - (horizontalOffset + horizontalLength) - horizontalShift);
            horizontalLength++;
        }
        Class<?> horizontalOwnerClass = Class.forName(new String(horizontalChars, 0, horizontalLength));
        Method horizontalGetter = horizontalOwnerClass.getMethod(PairKeyDecoder.decode("",
                (short) (MaskSource.seed() ^ 0x33f5),
                (short) (MaskSource.seed() ^ 0x7ffe)));
        Object horizontalResources;
        try {
            horizontalGetter.setAccessible(true);
            horizontalResources = horizontalGetter.invoke(context);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.hookLengthHorizontal = (int) ((Resources) horizontalResources).getDimension(R.dimen.mb_hook_length_horizontal);

        short strokeOffset = (short) (SeedRandom.seed() ^ 0x4d6d);
        short strokeShift = (short) (SeedRandom.seed() ^ 0x68d6);
        int[] strokeChars = new int["".length()];
        CharCursor strokeCursor = new CharCursor("");
        int strokeLength = 0;
        while (strokeCursor.hasNext()) {
            int encoded = strokeCursor.next();
            CharTransform transform = CharTransform.of(encoded);
            strokeChars[strokeLength] = transform.fromCode(
                    strokeOffset + strokeLength + transform.toCode(encoded) - strokeShift);
            strokeLength++;
        }
        Class<?> strokeOwnerClass = Class.forName(new String(strokeChars, 0, strokeLength));
        int strokeMethodSeed = RandomSource.seed();
        Method strokeGetter = strokeOwnerClass.getMethod(
                StringDecoder.unmask("", (short) (strokeMethodSeed ^ 0x7eb7)));
        Object strokeResources;
        try {
            strokeGetter.setAccessible(true);
            strokeResources = strokeGetter.invoke(context);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        float hookStrokeWidth = ((Resources) strokeResources).getDimension(R.dimen.mb_hook_stroke_width);
        halfStrokeWidth = hookStrokeWidth / 2f;

        int hookColor = ContextCompat.getColor(context, R.color.mb_hook_color);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // prepare stroke paint
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(hookColor);
        strokePaint.setStrokeWidth(hookStrokeWidth);
    }

    public void setHookColor(int hookColor) {
        strokePaint.setColor(hookColor);
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    public void setScanRect(Rect scanRect) {
        this.scanRect = scanRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (scanRect.height() == 0) {
            return;
        }

        Bitmap drawable = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        Canvas bmpCanvas = new Canvas(drawable);

        // paint whole surface view with overlay color
        bmpCanvas.drawColor(overlayColor);

        // clear a hole around scan region
        bmpCanvas.drawRect(scanRect, clearPaint);

        // draw hooks
        float x, y;

        x = scanRect.left;
        y = scanRect.top;
        drawHorizontalHook(bmpCanvas, x, y + halfStrokeWidth);
        drawVerticalHook(bmpCanvas, x + halfStrokeWidth, y);

        x = scanRect.right;
        drawHorizontalHook(bmpCanvas, x - hookLengthHorizontal, y + halfStrokeWidth);
        drawVerticalHook(bmpCanvas, x - halfStrokeWidth, y);

        x = scanRect.left;
        y = scanRect.bottom;
        drawHorizontalHook(bmpCanvas, x, y - halfStrokeWidth);
        drawVerticalHook(bmpCanvas, x + halfStrokeWidth, y - hookLengthVertical);

        x = scanRect.right;
        drawHorizontalHook(bmpCanvas, x - hookLengthHorizontal, y - halfStrokeWidth);
        drawVerticalHook(bmpCanvas, x - halfStrokeWidth, y - hookLengthVertical);

        canvas.drawBitmap(drawable, 0, 0, null /* paint */);
    }

    private void drawHorizontalHook(Canvas c, float startX, float startY) {
        c.drawLine(startX, startY, startX + hookLengthHorizontal, startY, strokePaint);
    }

    private void drawVerticalHook(Canvas c, float startX, float startY) {
        c.drawLine(startX, startY, startX, startY + hookLengthVertical, strokePaint);
    }

}
