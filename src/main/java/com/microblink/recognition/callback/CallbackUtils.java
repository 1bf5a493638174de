package com.microblink.recognition.callback;

public final class CallbackUtils {
}
