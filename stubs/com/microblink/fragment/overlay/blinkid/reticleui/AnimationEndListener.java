// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Told when an animation ends; the other animation events are ignored.
package com.microblink.fragment.overlay.blinkid.reticleui;

import android.animation.AnimatorListenerAdapter;

public abstract class AnimationEndListener extends AnimatorListenerAdapter {
}
