// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// The native libraries of the recognition engine, loaded by LibraryLoader. The engine is not part of this build.
package com.microblink.library;

public final class LibraryList {

    public static final String[] NAMES = {"BlinkID"};

    private LibraryList() {
    }
}
