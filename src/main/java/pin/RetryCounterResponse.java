/*
 * Gson model for a response carrying an integer retry counter under the JSON key counter.
 */
package pin;

import com.google.gson.annotations.SerializedName;

public final class RetryCounterResponse {

    @SerializedName("counter")
    public final int counter;

    public RetryCounterResponse(int counter) {
        this.counter = counter;
    }

    public final int getCounter() {
        return this.counter;
    }
}
