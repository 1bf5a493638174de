/*
 * Holds one fixed list of eight Kotlin class references for exception types, built once when the
 * class initializes; the static getter and the public field give that same list.
 */
package http;

import com.dramevik.mid.sdk.http.networkexecutor.NetworkUnavailableException;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class NetworkErrors {

    public static final List getNetworkErrors() { return NetworkErrors.networkErrors; }

    public static final List<KClass<? extends Exception>> networkErrors;

    static{
        // SocketException is a superclass of ConnectException, BindException,
        // NoRouteToHostException and PortUnreachableException, so a subtype match against this
        // list already catches those through it.
        networkErrors = CollectionsKt.listOf(new KClass[]{
                Reflection.getOrCreateKotlinClass(NetworkUnavailableException.class),
                Reflection.getOrCreateKotlinClass(SocketTimeoutException.class),
                Reflection.getOrCreateKotlinClass(SocketException.class),
                Reflection.getOrCreateKotlinClass(UnknownHostException.class),
                Reflection.getOrCreateKotlinClass(NoRouteToHostException.class),
                Reflection.getOrCreateKotlinClass(ConnectException.class),
                Reflection.getOrCreateKotlinClass(BindException.class),
                Reflection.getOrCreateKotlinClass(PortUnreachableException.class)
        });
    }
}
