package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The type Event response.
 */
public class EventResponse extends GeneralResponse {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    public Result result;

    /**
     * Instantiates a new Event response.
     *
     * @param code    the code
     * @param message the message
     * @param detail  the detail
     * @param result  the result
     */
    public EventResponse(int code, String message, String detail, Result result) {
        // The result is stored as given and may be null.
        super(code, message, detail);
        this.result = result;
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    public Result getResult() {
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "EventResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * The type Result.
     */
    public static class Result extends GeneralResult {

        /**
         * Each entry pairs one event id with its success flag and optional notification, as read
         * from the "events" array.
         */
        @SerializedName("events")
        @Expose
        public List<GeneralEventResultResponse> events;

        /**
         * Instantiates a new Result.
         *
         * @param success the success
         * @param message the message
         * @param events  the events
         */
        public Result(boolean success, String message, List<GeneralEventResultResponse> events) {
            // The events list is kept by reference, not copied.
            super(success, message);
            this.events = events;
        }

        /**
         * Gets events.
         *
         * @return the events
         */
        public List<GeneralEventResultResponse> getEvents() {
            return events;
        }

        /**
         * Sets events.
         *
         * @param events the events
         */
        public void setEvents(List<GeneralEventResultResponse> events) {
            this.events = events;
        }

        /**
         * Only the events are printed, not the success or message from GeneralResult.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "events=" + events +
                    '}';
        }
    }
}
