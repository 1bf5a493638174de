package co.zalnenix.sdk;

import java.util.UUID;

public class AppIdentity {

    public static UUID uuid;

}
