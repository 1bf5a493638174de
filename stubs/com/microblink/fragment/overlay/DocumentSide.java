// Stand-in for the BlinkID SDK (outside code, not served by a registry): only the members this project calls.
// Which side of a two-sided document an overlay is scanning.
package com.microblink.fragment.overlay;

public enum DocumentSide {
    FIRST_SIDE,
    SECOND_SIDE
}
