package com.dramevik.mobileid.http;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import org.junit.Test;

public class UriExtTest {

  @Test
  public void parameterWithoutEqualsSignIsSkipped() throws Exception {
    assertEquals("abc", UriExtKt.queryParam(new URI("https://example.com/claim?flag&data=abc"), "data"));
  }

  @Test
  public void valueKeepsItsEqualsSigns() throws Exception {
    assertEquals("YWI=", UriExtKt.queryParam(new URI("https://example.com/claim?data=YWI="), "data"));
  }
}
