package com.dortavan.eid.activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the app that names itself (the name that screen tracking reports).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @NonNull
    public abstract String getName();
}
