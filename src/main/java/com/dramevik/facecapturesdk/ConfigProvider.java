package com.dramevik.facecapturesdk;

/**
 * Config provider.
 */
public interface ConfigProvider {
    /**
     * Provides the configuration.
     *
     * @return LivenessDeviceInfoParameters
     */
    LivenessDeviceInfoParameters provideConfig();
}
