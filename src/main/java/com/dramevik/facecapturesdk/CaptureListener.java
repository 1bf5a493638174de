package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.Error;

/**
 * Basic listener of image capturing process.
 */
public interface CaptureListener {

   /**
    * Called when the capturing process is completed
    */
   void onResult(Image image);

   /**
    * Called when an error occurs during a capturing process
    */
   void onError(Error error);

   /**
    * Called when a process is canceled.
    */
   void onCancel();
}
