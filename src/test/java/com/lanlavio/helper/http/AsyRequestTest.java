/*
 * A loopback HttpServer records each request's method, path, token header and body, and it answers
 * with the canned reply plus a new token. The ljshop.server property points the app's requests at
 * it. The tests then check the callback order, the URL-encoded and multipart bodies, and that the
 * token is sent and replaced.
 */
package com.lanlavio.helper.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlavio.helper.app.AppApplication;
import com.lanlavio.ljshop.BaseApplication;
import com.lanlavio.ljshop.BasePreferences;
import com.lanlavio.ljshop.conn.CollectGoodPost;
import com.lanlavio.ljshop.conn.ServiceHotlineGet;
import com.lanlavio.ljshop.conn.TagClickPost;
import com.lanlavio.ljshop.entity.BaseModle;
import com.lanlavio.ljshop.entity.Info;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The request layer through the app's own requests, against a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class AsyRequestTest {

    private HttpServer server;
    /** per request: "METHOD path token-header", then the body */
    private final List<String> received = new ArrayList<>();
    /**
     * The callbacks append here in the order they run, so whole sequences can be compared.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * JSON body that every request receives, set by each test before executing.
     */
    private String reply;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the operating system pick a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("token") + "\n" + body);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("token", "fresh-token");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        // The base URL includes /v2.0/, so the asserted paths show each request's own path
        // appended to it.
        System.setProperty("ljshop.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/v2.0/");
        // Fresh preferences seeded with old-token, so the first request's header is known.
        BaseApplication.basePreferences = new BasePreferences(AppApplication.INSTANCE);
        BaseApplication.basePreferences.saveToken("old-token");
    }

    @After
    public void tearDown() {
        // Stopping with no delay and clearing the property keeps later tests from reaching a
        // closed port.
        server.stop(0);
        System.clearProperty("ljshop.server");
    }

    private <T> AsyCallBack<T> record() {
        return new AsyCallBack<T>() {
            @Override
            public void onStart(int type) {
                calls.add("start " + type);
            }

            @Override
            public void onSuccess(String toast, int type, Object obj, T t) {
                calls.add("success " + type + " " + obj);
            }

            @Override
            public void onFail(String toast, int type, Object obj) {
                calls.add("fail " + toast + " " + type + " " + obj);
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end " + type);
            }
        };
    }

    /** Runs the main looper until the request's onEnd (callbacks are posted from the worker). */
    private void awaitEnd(int ends) throws InterruptedException {
        // This gives up after ten seconds. A timed-out wait shows up as a failed assertion
        // afterwards.
        long until = System.currentTimeMillis() + 10000;
        // ends counts all "end" entries so far, so the second request waits for 2.
        while (calls.stream().filter(c -> c.startsWith("end")).count() < ends && System.currentTimeMillis() < until) {
            Thread.sleep(10);
            // Idling the main looper runs the callbacks the worker posted to it.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void requestsSendTheirFieldsAndTokenAndKeepTheServersNewToken() throws Exception {
        // Code 0 is taken as success here.
        reply = "{\"code\":0,\"message\":\"ok\"}";
        TagClickPost post = new TagClickPost(this.<BaseModle>record());
        // The space and ampersand check that the value is URL-encoded and decoded back intact.
        post.tag_bind_goods_id = "7 & 8";
        post.execute(false, 2);
        // the fields were read when execute was called
        post.tag_bind_goods_id = "changed";
        awaitEnd(1);
        // obj is null because this execute overload passes none.
        assertEquals(Arrays.asList("start 2", "success 2 null", "end 2"), calls);
        String[] request = received.get(0).split("\n", 2);
        assertEquals("POST /v2.0/goods/tagClickLog old-token", request[0]);
        assertEquals("tag_bind_goods_id=7 & 8", URLDecoder.decode(request[1], "UTF-8"));
        // The token from the response header replaced the stored one.
        assertEquals("fresh-token", BaseApplication.basePreferences.getToken());

        // a form post: multipart, null fields left out, the stored token sent
        CollectGoodPost collect = new CollectGoodPost(this.<Info>record());
        collect.goods_id = "88";
        collect.execute(false);
        awaitEnd(2);
        request = received.get(1).split("\n", 2);
        // The second request carries fresh-token, the token stored from the first reply.
        assertEquals("POST /v2.0/goods/collect_goods fresh-token", request[0]);
        // goods_id is a multipart part whose Content-Length of 2 matches "88".
        assertTrue(request[1], request[1].contains("name=\"goods_id\"\r\nContent-Length: 2\r\n\r\n88\r\n"));
        assertTrue(!request[1].contains("store_id"));
    }

    @Test
    public void failuresStillEndWithOnEnd() throws Exception {
        // Code 1 leads to onFail, with the message as the toast.
        reply = "{\"code\":1,\"message\":\"busy\"}";
        ServiceHotlineGet get = new ServiceHotlineGet(this.<ServiceHotlineGet.Info>record());
        get.execute(false, 3);
        awaitEnd(1);
        assertEquals(Arrays.asList("start 3", "fail busy 3 null", "end 3"), calls);

        // With the server down, the request fails at the connection. The toast text is not fixed,
        // so only its start and end are checked.
        server.stop(0);
        // calls is cleared so that awaitEnd(1) counts only this request.
        calls.clear();
        // This overload passes "obj", which reaches onFail as its last argument.
        get.execute(AppApplication.INSTANCE, false, 4, "obj");
        awaitEnd(1);
        assertEquals(3, calls.size());
        assertEquals("start 4", calls.get(0));
        assertTrue(calls.get(1), calls.get(1).startsWith("fail ") && calls.get(1).endsWith(" 4 obj"));
        assertEquals("end 4", calls.get(2));
    }
}
