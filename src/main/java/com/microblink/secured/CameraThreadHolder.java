package com.microblink.secured;

public enum CameraThreadHolder {
    INSTANCE;

    public com.microblink.util.TaskRunner cameraThread;

    private CameraThreadHolder() {
        com.microblink.util.WorkerThread thread = new com.microblink.util.WorkerThread("Camera1");
        thread.start();
        this.cameraThread = thread;
    }

    public final com.microblink.util.TaskRunner getCameraThread() {
        return this.cameraThread;
    }
}
