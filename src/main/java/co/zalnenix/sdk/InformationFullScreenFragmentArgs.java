package co.zalnenix.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Args class for InformationFullScreenFragment navigation arguments
 */
public class InformationFullScreenFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static InformationFullScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InformationFullScreenFragmentArgs __result = new InformationFullScreenFragmentArgs();
        bundle.setClassLoader(InformationFullScreenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            __result.arguments.put("title", title);
        } else {
            __result.arguments.put("title", "null");
        }
        if (bundle.containsKey("message")) {
            String message;
            message = bundle.getString("message");
            __result.arguments.put("message", message);
        } else {
            __result.arguments.put("message", "null");
        }
        if (bundle.containsKey("cancelable")) {
            boolean cancelable;
            cancelable = bundle.getBoolean("cancelable");
            __result.arguments.put("cancelable", cancelable);
        } else {
            __result.arguments.put("cancelable", false);
        }
        if (bundle.containsKey("titleButtonOk")) {
            String titleButtonOk;
            titleButtonOk = bundle.getString("titleButtonOk");
            __result.arguments.put("titleButtonOk", titleButtonOk);
        } else {
            __result.arguments.put("titleButtonOk", "null");
        }
        if (bundle.containsKey("titleButtonError")) {
            String titleButtonError;
            titleButtonError = bundle.getString("titleButtonError");
            __result.arguments.put("titleButtonError", titleButtonError);
        } else {
            __result.arguments.put("titleButtonError", "null");
        }
        if (bundle.containsKey("drawableImage")) {
            int drawableImage;
            drawableImage = bundle.getInt("drawableImage");
            __result.arguments.put("drawableImage", drawableImage);
        } else {
            __result.arguments.put("drawableImage", 0);
        }
        if (bundle.containsKey("dialogType")) {
            int dialogType;
            dialogType = bundle.getInt("dialogType");
            __result.arguments.put("dialogType", dialogType);
        } else {
            __result.arguments.put("dialogType", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessage() {
        return (String) arguments.get("message");
    }


    public boolean getCancelable() {
        return (boolean) arguments.get("cancelable");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitleButtonOk() {
        return (String) arguments.get("titleButtonOk");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitleButtonError() {
        return (String) arguments.get("titleButtonError");
    }

    @SuppressWarnings("unchecked")
    public int getDrawableImage() {
        return (int) arguments.get("drawableImage");
    }

    @SuppressWarnings("unchecked")
    public int getDialogType() {
        return (int) arguments.get("dialogType");
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || InformationFullScreenFragmentArgs.class != object.getClass()) {
            return false;
        }
        InformationFullScreenFragmentArgs that = (InformationFullScreenFragmentArgs) object;
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        if (arguments.containsKey("cancelable") != that.arguments.containsKey("cancelable")) {
            return false;
        }
        if (getCancelable() != that.getCancelable()) {
            return false;
        }
        if (arguments.containsKey("titleButtonOk") != that.arguments.containsKey("titleButtonOk")) {
            return false;
        }
        if (getTitleButtonOk() != null ? !getTitleButtonOk().equals(that.getTitleButtonOk()) : that.getTitleButtonOk() != null) {
            return false;
        }
        if (arguments.containsKey("titleButtonError") != that.arguments.containsKey("titleButtonError")) {
            return false;
        }
        if (getTitleButtonError() != null ? !getTitleButtonError().equals(that.getTitleButtonError()) : that.getTitleButtonError() != null) {
            return false;
        }
        if (arguments.containsKey("drawableImage") != that.arguments.containsKey("drawableImage")) {
            return false;
        }
        if (getDrawableImage() != that.getDrawableImage()) {
            return false;
        }
        if (arguments.containsKey("dialogType") != that.arguments.containsKey("dialogType")) {
            return false;
        }
        if (getDialogType() != that.getDialogType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        result = 31 * result + (getCancelable() ? 1 : 0);
        result = 31 * result + (getTitleButtonOk() != null ? getTitleButtonOk().hashCode() : 0);
        result = 31 * result + (getTitleButtonError() != null ? getTitleButtonError().hashCode() : 0);
        result = 31 * result + getDrawableImage();
        result = 31 * result + getDialogType();

        return result;
    }

    @Override
    public String toString() {
        return "InformationFullScreenFragmentArgs{"
                + "title=" + getTitle()
                + ", message=" + getMessage()
                + ", cancelable=" + getCancelable()
                + ", titleButtonOk=" + getTitleButtonOk()
                + ", titleButtonError=" + getTitleButtonError()
                + ", drawableImage=" + getDrawableImage()
                + ", dialogType=" + getDialogType()
                + "}";
    }
}
