/*
 * Gson model for a response holding a server time, read as a long from the key serverTime.
 */
package pin;

import com.google.gson.annotations.SerializedName;

public final class ServerTimeResponse {

    @SerializedName("serverTime")
    public final long serverTime;

    public ServerTimeResponse(long serverTime) {
        this.serverTime = serverTime;
    }

    public final long getServerTime() {
        return this.serverTime;
    }
}
