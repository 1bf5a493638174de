package com.dortavan.eid.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortavan.eid.utils.ImageUtils;

import app.codec.AppUtils;
import codec.CharCursor;
import app.codec.CharTransform;
import app.codec.ClassNameDecoder;
import codec.DecodeKeys;
import app.codec.KeyTable;
import app.codec.RandomSource;
import codec.SeedGenerator;
import codec.SeedProvider;
import app.codec.TextUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setFont(context);
    }

    public void setTintedLeftDrawable(int id, int color) {
        Drawable drawable = ImageUtils.getTintedDrawable(id, color);
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setTintedLeftRightDrawables(int leftId, int leftColor, int rightId, int rightColor) {
        Drawable leftDrawable =
                ImageUtils.getTintedDrawable(leftId, leftColor);
        Drawable rightDrawable =
                ImageUtils.getTintedDrawable(rightId, rightColor);

        setCompoundDrawablesWithIntrinsicBounds(
                leftDrawable,
                null,
                rightDrawable,
                null);
    }

    private void setFont(Context context) {
        Typeface currentTypeface = getTypeface();
        Typeface typeface;
        if (currentTypeface != null && currentTypeface.isBold()) {
            typeface = OpenSansBold.getInstance(context).getTypeface();
        } else {
            typeface = OpenSansRegular.getInstance(context).getTypeface();
        }
        setTypeface(typeface);
    }

    // synchronized lazy singleton holding the font
    public static class OpenSansRegular {
        public static OpenSansRegular mInstance;
        public static Typeface mTypeface;

        public Typeface getTypeface() {
            return mTypeface;
        }

        public static OpenSansRegular getInstance(Context context) {
            synchronized (OpenSansRegular.class) {
                if (mInstance == null) {
                    mInstance = new OpenSansRegular();

                    int k = RandomSource.nextInt();
                    int k1 = RandomSource.nextInt();

                    String clazzCodedText = "";
                    String fullClazzName = TextUtil.decodeString(clazzCodedText, (short)((k | 0x59AA) & (~k | ~0x59AA)), (short)((k1 | 0x6E29) & (~k1 | ~0x6E29)));

                    final Class clazz;
                    try {
                        clazz = Class.forName(fullClazzName);
                        Class[] noparams = new Class[0];
                        Object[] args = new Object[0];

                        int seed = SeedProvider.nextSeed();
                        String methodNameEncryptedText = "";
                        String methodName = AppUtils.decodeWithKey(methodNameEncryptedText, (short)((seed | 0x9776) & (~seed | ~0x9776)));
                        Method method = clazz.getMethod(methodName, noparams);

                        final Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources resources = (Resources) result;
                        AssetManager assetManager = resources.getAssets();

                        int hash = KeyTable.computeSeedHash();
                        String fileNameEncryptedText = "";
                        String fileName = ClassNameDecoder.decode(fileNameEncryptedText, (short) ((hash | 0xc278) & (~hash | ~0xc278)));
                        mTypeface = Typeface.createFromAsset(assetManager, fileName);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }

                }
                return mInstance;
            }
        }

        // rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // synchronized lazy singleton holding the font
    public static class OpenSansBold {
        public static OpenSansBold mInstance;
        public static Typeface mTypeface;

        public Typeface getTypeface() {
            return mTypeface;
        }

        public static OpenSansBold getInstance(Context context) {
            synchronized (OpenSansBold.class) {
                if (mInstance == null) {
                    mInstance = new OpenSansBold();

                    // each code point is shifted back by a key that depends on its position
                    short clazzXorKey = (short) (SeedProvider.nextSeed() ^ 0xffff8056);
                    short clazzStepKey = (short) (SeedProvider.nextSeed() ^ 0xffffd065);
                    String clazzCodedText = "";
                    int[] clazzChars = new int[clazzCodedText.length()];
                    CharCursor clazzCursor = new CharCursor(clazzCodedText);
                    int clazzLength = 0;
                    while (clazzCursor.hasNext()) {
                        int codePoint = clazzCursor.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        int code = transform.toCode(codePoint);
                        clazzChars[clazzLength] = transform.fromCode(code - ((clazzLength * clazzStepKey) ^ clazzXorKey));
                        clazzLength++;
                    }
                    String fullClazzName = new String(clazzChars, 0, clazzLength);

                    final Class clazz;
                    try {
                        clazz = Class.forName(fullClazzName);
                        Class[] noparams = new Class[0];
                        Object[] args = new Object[0];

                        // key mixes a fixed table entry with a position-dependent value
                        short methodBaseKey = (short) (SeedGenerator.nextSeed() ^ 0xffffc040);
                        short methodStepKey = (short) (SeedGenerator.nextSeed() ^ 0xffffc641);
                        String methodNameEncryptedText = "";
                        int[] methodChars = new int[methodNameEncryptedText.length()];
                        CharCursor methodCursor = new CharCursor(methodNameEncryptedText);
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            CharTransform transform = CharTransform.forCodePoint(codePoint);
                            int code = transform.toCode(codePoint);
                            short tableKey = DecodeKeys.VALUES[methodLength % DecodeKeys.VALUES.length];
                            methodChars[methodLength] = transform.fromCode(code - (tableKey ^ (methodLength * methodStepKey + methodBaseKey)));
                            methodLength++;
                        }
                        String methodName = new String(methodChars, 0, methodLength);
                        Method method = clazz.getMethod(methodName, noparams);

                        final Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Resources resources = (Resources) result;
                        AssetManager assetManager = resources.getAssets();

                        // each code point is shifted by its position and a fixed offset
                        short fileShiftKey = (short) (SeedProvider.nextSeed() ^ 0xffffc2e4);
                        short fileOffsetKey = (short) (SeedProvider.nextSeed() ^ 0xffff8207);
                        String fileNameEncryptedText = "";
                        int[] fileChars = new int[fileNameEncryptedText.length()];
                        CharCursor fileCursor = new CharCursor(fileNameEncryptedText);
                        int fileLength = 0;
                        while (fileCursor.hasNext()) {
                            int codePoint = fileCursor.next();
                            CharTransform transform = CharTransform.forCodePoint(codePoint);
                            int code = transform.toCode(codePoint);
                            fileChars[fileLength] = transform.fromCode(code - (fileShiftKey + fileLength) + fileOffsetKey);
                            fileLength++;
                        }
                        String fileName = new String(fileChars, 0, fileLength);
                        mTypeface = Typeface.createFromAsset(assetManager, fileName);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }

                }
                return mInstance;
            }
        }

        // rethrows any throwable unchanged without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
