package com.dramevik.mobileid.sdk.features.enrollment.base;

import org.jetbrains.annotations.NotNull;

/**
 * Single usage. Its value is always "enrollment", whatever the constant's name.
 */
public enum KeyPurpose {
    enrollment(EcCurveFactory.DefaultEcCurveFactory.INSTANCE);

    public final String value = "enrollment";
    @NotNull
    public final EcCurveFactory keySpec;

    public final EcCurveFactory getKeySpec() {
        return this.keySpec;
    }

    public final String getValue() {
        return this.value;
    }

    KeyPurpose(EcCurveFactory.DefaultEcCurveFactory keySpec) {
        this.keySpec = keySpec;
    }
}
