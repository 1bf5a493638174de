/*
 * Failure listener for a barcode scan that releases the frame semaphore, so the waiting callback
 * stops blocking without any result stored.
 */
package morpho.urt.msc.mscengine;

import com.google.android.gms.tasks.OnFailureListener;

public class MSCEngine$3$1 implements OnFailureListener {

    public final MSCEngine$3 parent;

    public MSCEngine$3$1(MSCEngine$3 parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(Exception e) {
        this.parent.engine.frameSemaphore.release();
    }
}
