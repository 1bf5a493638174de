package co.zalnenix.sdk;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class PageBitmapCache {

    public class PageOrderComparator implements Comparator<BitmapRegion> {

        @Override
        public int compare(BitmapRegion obj, BitmapRegion anotherObj) {
            if (obj.index == anotherObj.index) {
                return 0;
            }
            return obj.index > anotherObj.index ? 1 : -1;
        }
    }

    public final List<BitmapRegion> pages;
    public final PriorityQueue<BitmapRegion> activeQueue;
    public final PriorityQueue<BitmapRegion> availableQueue;
    public final Object lock = new Object();

    public PageBitmapCache() {
        PageOrderComparator pageOrderComparator = new PageOrderComparator();
        activeQueue = new PriorityQueue<>(120, pageOrderComparator);
        availableQueue = new PriorityQueue<>(120, pageOrderComparator);
        pages = new ArrayList<>();
    }

    /**
     * Trims the cache by recycling old bitmaps
     */
    public final void trimCache() {
        synchronized (lock) {
            while (availableQueue.size() + activeQueue.size() >= 120) {
                if (availableQueue.isEmpty()) {
                    break;
                }
                BitmapRegion polledElement = availableQueue.poll();
                polledElement.bitmap.recycle();
            }
            while (activeQueue.size() + availableQueue.size() >= 120){
                if(activeQueue.isEmpty()){
                    break;
                }
                BitmapRegion polledElement = activeQueue.poll();
                polledElement.bitmap.recycle();
            }
        }
    }

    public boolean reuseBitmap(int indexToModify, RectF newBounds, int newIndex) {


        BitmapRegion bitmapRegion = new BitmapRegion(indexToModify, null, newBounds, false, 0);
        synchronized (lock) {
            BitmapRegion availableRecycled = null;

            for (BitmapRegion pdvFileBitmapRegion : availableQueue) {
                if (pdvFileBitmapRegion.equals(bitmapRegion)) {
                    availableRecycled = pdvFileBitmapRegion;
                    break;
                }
            }
            if(availableRecycled != null) {
                availableQueue.remove(availableRecycled);
                availableRecycled.index = newIndex;
                activeQueue.offer(availableRecycled);
                return true;
            }
            BitmapRegion activeRecycled = null;

            for (BitmapRegion pdvFileBitmapRegion : activeQueue) {
                if (pdvFileBitmapRegion.equals(bitmapRegion)) {
                    activeRecycled = pdvFileBitmapRegion;
                    break;
                }
            }
            return activeRecycled != null;
        }
    }

}
