package co.zalnenix.sdk;

/** Written from KeyStoreCustom, which only creates and keeps one; nothing calls a member of it. */
public class KeyDeriver {
}
