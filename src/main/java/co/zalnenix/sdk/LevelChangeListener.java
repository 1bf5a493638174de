package co.zalnenix.sdk;

public interface LevelChangeListener {
    void onLevelChanged(int seconds, float percentage);
}
