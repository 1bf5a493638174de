package co.zalnenix.sdk;

public interface IndexCallback {
    void onSelected(int position);
}
