package valvara;

import com.google.gson.annotations.SerializedName;
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessSettings;

public final class FaceCaptureConfiguration {
    @SerializedName("process")
    public String process;

    @SerializedName("livenessSettings")
    public LivenessSettings livenessSettings;

    public final LivenessSettings getLivenessSettings() {
        return livenessSettings;
    }

    public final String getProcess() {
        return process;
    }
}
