package co.zalnenix.sdk;

import co.zalnenix.sdk.model.entities.CurrentStatus;

import com.google.gson.Gson;

public class CurrentStatusJson {

    /**
     * Serializes the given status to JSON.
     */
    public static String toJson2(CurrentStatus apiCallback) {
        return new Gson().toJson(apiCallback);
    }
}
