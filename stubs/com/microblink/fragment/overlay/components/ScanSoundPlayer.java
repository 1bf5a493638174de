// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Plays the overlay's beep (a raw sound resource) when a scan step succeeds; with no resource (0) it plays nothing.
package com.microblink.fragment.overlay.components;

import android.content.Context;
import android.media.MediaPlayer;

public final class ScanSoundPlayer {

    private final Context context;
    private final int soundResourceId;

    public ScanSoundPlayer(Context context, int soundResourceId) {
        this.context = context;
        this.soundResourceId = soundResourceId;
    }

    public void play() {
        if (soundResourceId == 0) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, soundResourceId);
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
        }
    }
}
