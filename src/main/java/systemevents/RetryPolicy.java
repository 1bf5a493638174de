package systemevents;

public final class RetryPolicy {
    public final int maxAttempts;
    public final long timeoutMillis;

    public RetryPolicy() {
        this(3, 5000L);
    }

    public RetryPolicy(int maxAttempts, long timeoutMillis) {
        this.maxAttempts = maxAttempts;
        this.timeoutMillis = timeoutMillis;
    }

    public final int getMaxAttempts() {
        return maxAttempts;
    }
}
