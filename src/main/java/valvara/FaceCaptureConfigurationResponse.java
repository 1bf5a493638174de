package valvara;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FaceCaptureConfigurationResponse {
    @SerializedName("faceCaptureConfiguration")
    public List<FaceCaptureConfiguration> faceCaptureConfigurations;

    public final List<FaceCaptureConfiguration> getFaceCaptureConfigurations() {
        return faceCaptureConfigurations;
    }
}
