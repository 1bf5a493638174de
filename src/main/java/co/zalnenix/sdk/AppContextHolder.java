package co.zalnenix.sdk;

import android.app.Application;
import android.content.Context;

/**
 * AppContextHolder provides access to the application context.
 * The application field must be set before using it.
 * */
public class AppContextHolder {
    public static Application application;

    public static Context getAppContext(){
        return application.getApplicationContext();
    }
}
