package com.microblink.hardware.orientation;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.microblink.hardware.CameraHardware;
import com.microblink.secured.ProviderRegistry;
import com.microblink.util.Log;
import com.microblink.util.OrientationUtils;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.DualKeyDecoder;
import app.codec.KeyTable;
import codec.SeedFactory;
import app.codec.SeedGenerator;
import codec.SeedProvider;
import app.codec.SeedRandom;
import codec.SeedSource;
import codec.SeedSupplier;
import app.codec.StringDecoder;
import codec.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DisplayOrientationTracker extends OrientationEventListener {
    public OrientationChangeListener changeListener;

    public int screenAngle;

    public Orientation currentOrientation;

    public DisplayOrientationTracker(CameraHardware cameraHardware, OrientationChangeListener listener) {
        super(cameraHardware.getContext());
        try {
            changeListener = listener;
            Context context = cameraHardware.getContext();

            // Decode the name of the class whose accessor yields the context used below.
            int contextSeed = SeedRandom.seedInt();
            short contextKey = (short) (~15444 & contextSeed | ~contextSeed & 0x3c54);
            int[] contextCodes = new int["".length()];
            CharCursor contextCursor = new CharCursor("");
            int contextLength = 0;
            while (contextCursor.hasNext()) {
                int ch = contextCursor.next();
                CharTransform transform = CharTransform.of(ch);
                contextCodes[contextLength] = transform.fromCode(transform.toCode(ch) - (contextKey ^ contextLength));
                contextLength = (contextLength & 1) + (contextLength | 1);
            }
            Class<?> contextClass = Class.forName(new String(contextCodes, 0, contextLength));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];

            // Decode the name of the context accessor.
            int baseSeed = SeedProvider.seedInt();
            short baseKey = (short) (~-20622 & baseSeed | ~baseSeed & ~0x508d);
            int stepSeed = SeedProvider.seedInt();
            short stepKey = (short) (~-11168 & stepSeed | ~stepSeed & ~0x2b9f);
            int[] getterCodes = new int["".length()];
            CharCursor getterCursor = new CharCursor("");
            int getterLength = 0;
            while (getterCursor.hasNext()) {
                int ch = getterCursor.next();
                CharTransform transform = CharTransform.of(ch);
                int code = transform.toCode(ch);
                short tableKey = KeyTable.TABLE[getterLength % KeyTable.TABLE.length];
                int sum = baseKey;
                int carry = baseKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int step = getterLength * stepKey;
                while (step != 0) {
                    int partial = sum ^ step;
                    step = (sum & step) << 1;
                    sum = partial;
                }
                int mixed = ~sum & tableKey | ~tableKey & sum;
                while (code != 0) {
                    int partial = mixed ^ code;
                    code = (mixed & code) << 1;
                    mixed = partial;
                }
                getterCodes[getterLength] = transform.fromCode(mixed);
                int increment = 1;
                while (increment != 0) {
                    int partial = getterLength ^ increment;
                    increment = (getterLength & increment) << 1;
                    getterLength = partial;
                }
            }
            Method contextGetter = contextClass.getMethod(new String(getterCodes, 0, getterLength), noParameterTypes);
            Object contextResult;
            try {
                contextGetter.setAccessible(true);
                contextResult = contextGetter.invoke(context, noArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context baseContext = (Context) contextResult;

            // Look up the window manager through reflection.
            int serviceSeed = SeedGenerator.seedInt();
            String serviceName = KeyTable.decode("", (short) (~3234 & serviceSeed | ~serviceSeed & 0xca2));
            Class<?> serviceOwnerClass = Class.forName(TextDecoder.decode("", (short) (SeedSupplier.seedInt() ^ 0xffffa766)));
            Class[] serviceParameterTypes = new Class[1];
            int typeSeed = SeedFactory.seedInt();
            short typeKey = (short) ((typeSeed | 0x2f82) & (~typeSeed | ~12162));
            int[] typeCodes = new int["".length()];
            CharCursor typeCursor = new CharCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharTransform transform = CharTransform.of(ch);
                int code = transform.toCode(ch);
                int doubledKey = (typeKey & typeKey) + (typeKey | typeKey);
                typeCodes[typeLength] = transform.fromCode((doubledKey & typeLength) + (doubledKey | typeLength) + code);
                typeLength = (typeLength & 1) + (typeLength | 1);
            }
            serviceParameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] serviceArguments = {serviceName};
            Method serviceGetter = serviceOwnerClass.getMethod(KeyTable.decodeVariant("", (short) (SeedSupplier.seedInt() ^ 0xffffe6cd)),
                    serviceParameterTypes);
            Object service;
            try {
                serviceGetter.setAccessible(true);
                service = serviceGetter.invoke(baseContext, serviceArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int surfaceRotation = ((WindowManager) service).getDefaultDisplay().getRotation();
            boolean isNaturalPortrait = OrientationUtils.isPortrait(cameraHardware.getContext());

            int upsideSeed = SeedSupplier.seedInt();
            short upsideKey = (short) ((upsideSeed | 0xffffd337) & (~upsideSeed | ~-11465));
            int[] upsideCodes = new int["".length()];
            CharCursor upsideCursor = new CharCursor("");
            int upsideLength = 0;
            while (upsideCursor.hasNext()) {
                int ch = upsideCursor.next();
                CharTransform transform = CharTransform.of(ch);
                int code = transform.toCode(ch);
                int mask = KeyTable.TABLE[upsideLength % KeyTable.TABLE.length] ^ (upsideKey & upsideKey) + (upsideKey | upsideKey) + upsideLength;
                upsideCodes[upsideLength] = transform.fromCode((mask & code) + (mask | code));
                upsideLength++;
            }
            String rotation180Message = new String(upsideCodes, 0, upsideLength);

            int rightSeed = SeedProvider.seedInt();
            short rightKey = (short) (~-29626 & rightSeed | ~rightSeed & ~0x73b9);
            short rightStep = (short) (SeedProvider.seedInt() ^ 0xffffd0aa);
            int[] rightCodes = new int["".length()];
            CharCursor rightCursor = new CharCursor("");
            int rightLength = 0;
            while (rightCursor.hasNext()) {
                int ch = rightCursor.next();
                CharTransform transform = CharTransform.of(ch);
                int code = transform.toCode(ch);
                int offset = rightLength * rightStep;
                rightCodes[rightLength] = transform.fromCode(code - (~rightKey & offset | ~offset & rightKey));
                rightLength = (rightLength & 1) + (rightLength | 1);
            }
            String rotation270Message = new String(rightCodes, 0, rightLength);

            int naturalSeed = SeedProvider.seedInt();
            int naturalStepSeed = SeedProvider.seedInt();
            String rotation0Message = DualKeyDecoder.decode("",
                    (short) (~-30503 & naturalSeed | ~naturalSeed & ~0x7726), (short) (~-8522 & naturalStepSeed | ~naturalStepSeed & ~0x2149));

            int leftSeed = SeedSource.seedInt();
            short leftKey = (short) ((leftSeed | 0xffffc46a) & (~leftSeed | ~-15254));
            short leftOffset = (short) (SeedSource.seedInt() ^ 0xfffff02c);
            int[] leftCodes = new int["".length()];
            CharCursor leftCursor = new CharCursor("");
            int leftLength = 0;
            while (leftCursor.hasNext()) {
                int ch = leftCursor.next();
                CharTransform transform = CharTransform.of(ch);
                int code = transform.toCode(ch);
                int sum = leftKey;
                int carry = leftLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                leftCodes[leftLength] = transform.fromCode(code - sum + leftOffset);
                leftLength++;
            }
            String rotation90Message = new String(leftCodes, 0, leftLength);

            if (isNaturalPortrait) {
                int portraitSeed = SeedSupplier.seedInt();
                short portraitKey = (short) ((portraitSeed | 0xffffdf92) & (~portraitSeed | ~-8302));
                int portraitStepSeed = SeedSupplier.seedInt();
                short portraitOffset = (short) (~-4368 & portraitStepSeed | ~portraitStepSeed & ~0x110f);
                int[] portraitCodes = new int["".length()];
                CharCursor portraitCursor = new CharCursor("");
                int portraitLength = 0;
                while (portraitCursor.hasNext()) {
                    int ch = portraitCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.toCode(ch);
                    int sum = (portraitKey & portraitLength) + (portraitKey | portraitLength);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    portraitCodes[portraitLength] = transform.fromCode((sum & portraitOffset) + (sum | portraitOffset));
                    portraitLength++;
                }
                Log.d(this, new String(portraitCodes, 0, portraitLength));
                if (surfaceRotation == 0) {
                    Log.d(this, rotation0Message);
                    screenAngle = 0;
                } else if (surfaceRotation == 2) {
                    Log.d(this, rotation180Message);
                    screenAngle = 0;
                } else if (surfaceRotation == 3) {
                    Log.d(this, rotation270Message);
                    screenAngle = 270;
                } else {
                    Log.d(this, rotation90Message);
                    screenAngle = 270;
                }
            } else {
                Log.d(this, StringDecoder.decode("", (short) (SeedSource.seedInt() ^ 0xffff8908)));
                if (surfaceRotation == 1) {
                    Log.d(this, rotation90Message);
                    screenAngle = 0;
                } else if (surfaceRotation == 3) {
                    Log.d(this, rotation270Message);
                    screenAngle = 0;
                } else if (surfaceRotation == 0) {
                    Log.d(this, rotation0Message);
                    screenAngle = 270;
                } else {
                    Log.d(this, rotation180Message);
                    screenAngle = 270;
                }
            }

            Object[] angleArguments = {screenAngle};
            int angleSeed = SeedGenerator.seedInt();
            short angleKey = (short) (~5502 & angleSeed | ~angleSeed & 0x157e);
            int[] angleCodes = new int["".length()];
            CharCursor angleCursor = new CharCursor("");
            int angleLength = 0;
            while (angleCursor.hasNext()) {
                int ch = angleCursor.next();
                CharTransform transform = CharTransform.of(ch);
                angleCodes[angleLength] = transform.fromCode(((angleKey | angleLength) & (~angleKey | ~angleLength)) + transform.toCode(ch));
                angleLength++;
            }
            Log.d(this, new String(angleCodes, 0, angleLength), angleArguments);

            if (screenAngle == 270) {
                int adjustSeed = SeedSupplier.seedInt();
                Log.d(this,
                        KeyTable.decodeExtended("", (short) (~-29625 & adjustSeed | ~adjustSeed & ~0x73b8)));
                if (cameraHardware.shouldInvertLandscape()) {
                    screenAngle = 90;
                } else {
                    screenAngle = 270;
                }
            } else {
                short keepKey = (short) (SeedRandom.seedInt() ^ 0x5853);
                int keepSeed = SeedRandom.seedInt();
                short keepOffset = (short) ((keepSeed | 0x17ef) & (~keepSeed | ~6127));
                int[] keepCodes = new int["".length()];
                CharCursor keepCursor = new CharCursor("");
                int keepLength = 0;
                while (keepCursor.hasNext()) {
                    int ch = keepCursor.next();
                    CharTransform transform = CharTransform.of(ch);
                    int code = transform.toCode(ch);
                    int sum = keepKey;
                    int carry = keepLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    keepCodes[keepLength] = transform.fromCode(code - sum - keepOffset);
                    keepLength = (keepLength & 1) + (keepLength | 1);
                }
                Log.d(this, new String(keepCodes, 0, keepLength));
            }
            currentOrientation = Orientation.ORIENTATION_UNKNOWN;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onOrientationChanged(int i) {
        ProviderRegistry.getThirdProvider();
        if (this.changeListener != null && i != -1) {
            // Adds the screen angle to the reported angle.
            int carry = this.screenAngle;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
            int normalized = i % 360;
            Orientation orientation;
            if (normalized >= 0) {
                if (normalized >= 315 || normalized < 45) {
                    orientation = Orientation.ORIENTATION_PORTRAIT;
                } else if (normalized >= 45 && normalized < 135) {
                    orientation = Orientation.ORIENTATION_LANDSCAPE_LEFT;
                } else if (normalized >= 135 && normalized < 225) {
                    orientation = Orientation.ORIENTATION_PORTRAIT_UPSIDE;
                } else if (normalized >= 225 && normalized < 315) {
                    orientation = Orientation.ORIENTATION_LANDSCAPE_RIGHT;
                } else {
                    orientation = this.currentOrientation;
                }
            } else {
                orientation = this.currentOrientation;
            }
            if (orientation != this.currentOrientation) {
                this.currentOrientation = orientation;
                this.changeListener.onOrientationChange(orientation);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
