// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// One of the SDK's internal singletons that ProviderRegistry hands out; nothing of it is called.
package com.microblink.secured;

public enum SessionProvider {
    INSTANCE
}
