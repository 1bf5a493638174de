// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The value type of a camera2 key that CameraKeyFactory builds by name.
package com.microblink.secured;

public final class KeyTypeDescriptor<T> {

    private final Class<T> type;

    private KeyTypeDescriptor(Class<T> type) {
        this.type = type;
    }

    public static <T> KeyTypeDescriptor<T> fromClass(Class<T> type) {
        return new KeyTypeDescriptor<>(type);
    }

    public Class<T> getType() {
        return type;
    }
}
