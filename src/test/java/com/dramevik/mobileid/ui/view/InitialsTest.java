package com.dramevik.mobileid.ui.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Avatar initials of a client's name: a double space between words gives no empty initial. */
public class InitialsTest {

    @Test
    public void aDoubleSpaceInANameIsSkipped() {
        assertEquals("AB", new Initials("Acme  Bank", 2).getInitials());
        assertEquals("AB", new com.dramevik.mobileid.ui.compose.Initials("Acme  Bank", 2).getInitials());
    }
}
