package com.dramevik.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramevik.logging.attributes.AttributesHolder;
import com.dramevik.logging.context.DeviceInfo;
import com.dramevik.logging.network.AnalyticsServerBuilder;
import com.dramevik.logging.network.Network;
import com.dramevik.logging.storage.EventRepository;
import com.dramevik.logging.storage.StringQueue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saved events are posted to the analytics server with the configured headers, and dropped only once it accepts them. */
@RunWith(RobolectricTestRunner.class)
public class RemoteLoggerTest {

    private HttpServer server;
    private volatile int status = 204;
    private final BlockingQueue<String> bodies = new ArrayBlockingQueue<>(4);
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(4);
    private final List<String> stored = new ArrayList<>();
    private RemoteLogger logger;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/smartsdk", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(exchange.getRequestHeaders().getFirst("X-Api-Key") + " "
                        + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        StringQueue queue = new StringQueue() {
            @Override public synchronized List<String> getItems() { return new ArrayList<>(stored); }
            @Override public synchronized void add(String item) { stored.add(item); }
            @Override public synchronized void clear() { stored.clear(); }
        };
        Map<String, Object> info = new HashMap<>();
        info.put("sdk", "test");
        AttributesHolder environment = new AttributesHolder() {
            @Override public DeviceInfo getContext() { return new DeviceInfo("brand", "phone", "15", "Android", "id-1"); }
            @Override public Map<String, Object> getAttributes() { return info; }
            @Override public void setAttributes(Map<String, ?> map) { }
        };
        Configuration config = new Configuration("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                Map.of("X-Api-Key", "k1"), Network.DEFAULT, new HashMap<>());
        logger = new RemoteLogger(new EventRepository(queue), environment, new AnalyticsServerBuilder(config).build(),
                () -> true, CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(Executors.newSingleThreadExecutor())));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Object send() throws InterruptedException {
        logger.send(() -> { results.add("ok"); return Unit.INSTANCE; }, t -> { results.add(t); return Unit.INSTANCE; });
        return results.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void acceptedEventsAreSentWithHeadersAndCleared() throws Exception {
        logger.saveEvent("START");
        logger.saveEvent("CAPTURE", Map.of("score", 7));
        assertEquals("ok", send());
        String[] request = bodies.poll(1, TimeUnit.SECONDS).split(" ", 2);
        assertEquals("k1", request[0]);
        JsonObject body = JsonParser.parseString(request[1]).getAsJsonObject();
        assertEquals("phone", body.getAsJsonObject("deviceInfo").get("phoneName").getAsString());
        assertEquals("test", body.getAsJsonObject("additionalInfo").get("sdk").getAsString());
        assertEquals(2, body.getAsJsonArray("events").size());
        JsonObject capture = body.getAsJsonArray("events").get(1).getAsJsonObject();
        assertEquals("CAPTURE", capture.get("type").getAsString());
        assertEquals(7, capture.get("score").getAsInt()); // the event's data is flattened into it
        assertTrue(stored.isEmpty());
    }

    @Test
    public void refusedUploadKeepsTheEventsAndAnEmptyStoreSendsNothing() throws Exception {
        Object nothing = send();
        assertEquals("No events to send", ((Throwable) nothing).getMessage());
        assertTrue(bodies.isEmpty());

        status = 500;
        logger.saveEvent("START");
        assertTrue(send() instanceof Throwable);
        assertEquals(1, stored.size());
        status = 204;
        assertEquals("ok", send());
        assertTrue(stored.isEmpty());
    }
}
