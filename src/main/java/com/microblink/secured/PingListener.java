package com.microblink.secured;

public interface PingListener {

    void onPingSent();

    void onPingFailed();

}
