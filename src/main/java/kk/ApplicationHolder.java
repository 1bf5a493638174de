package kk;

import android.app.Application;

/** Compile-only stand-in for a hidden-string helper that decodes nothing: it holds the application that the app start sets. */
public class ApplicationHolder {
    public static Application application;
}
