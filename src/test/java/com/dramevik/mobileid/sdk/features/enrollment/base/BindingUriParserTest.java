package com.dramevik.mobileid.sdk.features.enrollment.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Phone binding: the confirmation token is taken from the https binding link of the SMS or deep link, and only from that. */
public class BindingUriParserTest {

    private final BindingUriParser parser = BindingUriParser.Companion.create("otp.example.org");

    @Test
    public void tokenComesFromTheBindingLinkOnTheOtpHost() {
        assertEquals("abc123", parser.parseBindingQuery("Your code: https://otp.example.org/binding?token=abc123 (valid 10 min)"));
    }

    @Test
    public void otherHostsPathsAndPlainHttpGiveNoToken() {
        assertEquals("", parser.parseBindingQuery("https://evil.example.com/binding?token=abc123"));
        assertEquals("", parser.parseBindingQuery("https://otp.example.org/other?token=abc123"));
        assertEquals("", parser.parseBindingQuery("http://otp.example.org/binding?token=abc123"));
        assertEquals("", parser.parseBindingQuery("no link here"));
    }
}
