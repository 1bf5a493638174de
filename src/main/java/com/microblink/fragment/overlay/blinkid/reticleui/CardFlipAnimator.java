/*
 * Plays a two-stage card flip. The first inflated animator set runs while the card shows the front
 * drawable. When that set ends, a listener swaps in the back drawable and starts a second inflated
 * set. The animatorSet field holds the stage most recently started, so cancel stops whichever
 * stage is active.
 */
package com.microblink.fragment.overlay.blinkid.reticleui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

public class CardFlipAnimator implements CardAnimator {
    public AnimatorSet animatorSet;

    @Override
    public void start(final ImageView card, final ReticleOverlayResources resources) {
        final Context context = card.getContext();

        card.setVisibility(View.VISIBLE);
        card.setImageDrawable(resources.frontDrawable);

        animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_blinkid_1);
        animatorSet.setTarget(card);
        animatorSet.start();
        animatorSet.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                // first half done: swap to the back side and play the second half of the flip
                animatorSet.removeAllListeners();
                card.setImageDrawable(resources.backDrawable);
                // The field is reassigned here so that a later cancel reaches the second stage,
                // not the finished first one.
                animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.mb_card_flip_blinkid_2);
                animatorSet.setTarget(card);
                animatorSet.start();
            }
        });
    }

    @Override
    public void cancel() {
        if (animatorSet != null) {
            // Listeners are removed before end(), because ending the first stage would otherwise
            // fire the swap and start the second stage.
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();
        }
    }
}
