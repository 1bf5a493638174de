package com.google.android.gms.internal.auth;

import android.util.Log;

import javax.annotation.Nullable;

public final class zzcw extends zzdc
{
    public zzcw(final zzcz flagConfig, final String name, final Boolean defaultValue, final boolean flag) {
        super(flagConfig, name, defaultValue, true, null);
    }

    @Nullable
    @Override
    public final Object zza(final Object value) {
        if (zzcb.zzc.matcher((CharSequence)value).matches()) {
            return true;
        }
        if (zzcb.zzd.matcher((CharSequence)value).matches()) {
            return false;
        }
        Log.e("PhenotypeFlag", "Invalid boolean value for " + super.zzc() + ": " + (String)value);
        return null;
    }
}
