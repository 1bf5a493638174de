package com.microblink.recognition.callback;

public final class CallbackHolder {
}
