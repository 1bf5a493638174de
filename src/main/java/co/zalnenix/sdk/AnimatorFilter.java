/*
 * Predicate that decides, from an animator and its index, whether that animator is accepted.
 */
package co.zalnenix.sdk;

import android.animation.Animator;

public interface AnimatorFilter {

    boolean accept(Animator oa, int index);
}
