/*
 * Stand-in for Google Play services' task listener, which no reachable registry serves.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
