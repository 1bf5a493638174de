/*
 * Holds one scan frame's state: an optional byte buffer allocated at construction, width and
 * height, a timestamp, focus and enabled flags, a region of interest, an orientation and a native
 * context handle. reset and clear each drop only region and orientation, so the buffer, size,
 * flags and timestamp carry over. dispose also releases the buffer.
 */
package com.microblink.secured;

import android.graphics.RectF;

import com.microblink.hardware.orientation.Orientation;
import com.microblink.util.OrientationUtils;

public abstract class AbstractScanFrame implements AutofocusResult {
   public RectF region;
   public Orientation orientation;
   public boolean focused;
   public boolean enabled;
   public byte[] frameData = null;
   public int width;
   public int height;
   public long timestamp;
   /**
    * Starts at 0 and no method here assigns it. getNativeContext returns whatever value a subclass
    * or outside code has stored.
    */
   public long mNativeContext = 0L;

   /**
    * The buffer is allocated only for a positive frameLength. For example, frameLength 0 or -1
    * leaves frameData null until setFrameData supplies one.
    */
   public AbstractScanFrame(int width, int height, int frameLength) {
      this.width = width;
      this.height = height;
      if(frameLength > 0) {
         this.frameData = new byte[frameLength];
      }

   }

   public final byte[] getFrameData() {
      return this.frameData;
   }

   @Override
   public final void setRegion(RectF region) {
      // The caller's RectF is stored without copying, and that same object is then passed to
      // OrientationUtils.clamp.
      this.region = region;
      OrientationUtils.clamp(this.region);
   }

   /**
    * Unlike reset and clear, this also nulls frameData. Afterwards getFrameData returns null until
    * setFrameData is called again.
    */
   public void dispose() {
      this.frameData = null;
      this.region = null;
      this.orientation = null;
   }

   public final void setFrameData(byte[] frameData) {
      this.frameData = frameData;
   }

   public final void setFocused(boolean focused) {
      this.focused = focused;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void setOrientation(Orientation orientation) {
      this.orientation = orientation;
   }

   @Override
   public void reset() {
      this.region = null;
      this.orientation = null;
   }

   @Override
   public void clear() {
      this.region = null;
      this.orientation = null;
   }

   @Override
   public long getNativeContext() {
      return this.mNativeContext;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   public final void setTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }
}
