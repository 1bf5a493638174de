// Stand-in for the capture engine's native version record (the JNI side fills it).
package morpho.urt.msc.models;

public class MSCInfo {
    private String versionName = "";

    public MSCInfo() {
    }

    public MSCInfo(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }
}
