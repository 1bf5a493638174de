package com.microblink.secured;

public final class ProviderRegistry {
    public static ConfigProvider firstProvider = ConfigProvider.INSTANCE;
    public static ScannerProvider secondProvider = ScannerProvider.INSTANCE;
    public static ResultProvider thirdProvider = ResultProvider.INSTANCE;
    public static SessionProvider fourthProvider = SessionProvider.INSTANCE;
    public static TimerProvider fifthProvider = TimerProvider.INSTANCE;

    public static ConfigProvider getFirstProvider() {
        return ProviderRegistry.firstProvider;
    }

    public static ScannerProvider getSecondProvider() {
        return ProviderRegistry.secondProvider;
    }

    public static ResultProvider getThirdProvider() {
        return ProviderRegistry.thirdProvider;
    }

    public static SessionProvider getFourthProvider() {
        return ProviderRegistry.fourthProvider;
    }

    public static TimerProvider getFifthProvider() {
        return ProviderRegistry.fifthProvider;
    }
}
