package com.lanlavio.ljshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lanlavio.helper.http.AsyCallBack;
import com.lanlavio.ljshop.conn.AppUsernameLoginPost;
import com.lanlavio.ljshop.conn.DistributionInfomationPost;
import com.lanlavio.ljshop.entity.AppUsernameLoginBean;
import com.lanlavio.ljshop.entity.DistriInfomationList;
import com.lanlavio.ljshop.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Job tests run the app against a fresh shop server stand-in on loopback; `ljshop.server` points the requests at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ShopServer server;

    /** Notes the answer and the end of a request. */
    public static class Done<T> extends AsyCallBack<T> {
        public T answer;
        public boolean end;

        @Override
        public void onSuccess(String toast, int type, T t) {
            answer = t;
        }

        @Override
        public void onEnd(String toast, int type) {
            end = true;
        }

        /** Awaits the end of the request and returns its answer. */
        public T await() {
            AppTestBase.await(() -> end);
            return answer;
        }
    }

    @Before
    public void startServer() throws IOException {
        ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L); // a fresh app's tap window, not an earlier test's
        // Port 0 gives each test a free port.
        server = new ShopServer(0).start();
        System.setProperty("ljshop.server", server.baseUrl());
    }

    /** Stops the server once no request is in flight: HttpServer.stop(0) can leave a connection it is just taking unanswered, for the 60 s timeout. */
    @After
    public void stopServer() {
        awaitRequests();
        server.stop();
    }

    /** Logs the seeded member 13800000001 / abc123456 in. */
    protected void login() {
        login("13800000001", "abc123456");
    }

    /**
     * Logs a member in through the app's AppUsernameLoginPost and saves the answer into
     * BasePreferences as LoginActivity does (the token from the answer's header), then the
     * distributor state from DistributionInfomationPost, as its login chain ends.
     */
    protected void login(String phone, String password) {
        // Cleared first so the wait below waits for the new token instead of passing at once on an
        // earlier one.
        BaseApplication.basePreferences.saveToken("");
        // An array, so the callback can read the token of the post assigned after it is built.
        final AppUsernameLoginPost[] post = new AppUsernameLoginPost[1];
        post[0] = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
            @Override
            public void onSuccess(String toast, int type, AppUsernameLoginBean info) {
                BasePreferences p = BaseApplication.basePreferences;
                p.savePhone(info.data.phone);
                p.saveMemberId(info.data.member_id);
                // The uid is stored as the member id as well.
                p.saveUid(info.data.member_id);
                p.saveAvatar(info.data.avatar);
                p.saveNickname(info.data.nickname);
                p.saveToken(post[0].token);
            }
        });
        post[0].phone = phone;
        post[0].password = password;
        post[0].execute(false);
        // Waits for the saved token rather than onEnd, so a failed login ends in the 30 s timeout.
        await(() -> !BaseApplication.basePreferences.getToken().isEmpty());
        // An array, so the anonymous callback can set the flag.
        final boolean[] done = {false};
        new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
            @Override
            public void onSuccess(String toast, int type, DistriInfomationList info) {
                BasePreferences p = BaseApplication.basePreferences;
                p.saveIsDistribution(info.data.cur != null);
                // "0" stands for no current distributor.
                p.saveDistributionId(info.data.cur == null ? "0" : info.data.cur.distribution_id);
            }

            @Override
            public void onEnd(String toast, int type) {
                done[0] = true;
            }
        }).execute(false);
        await(() -> done[0]);
    }

    /** Runs the main looper until cond holds: requests run on a worker thread and post their callbacks back. */
    protected static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Idles before testing, so a condition already met by posted callbacks returns without
            // sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Awaits the requests in flight: none left on AsyRequest's worker threads, and their answers delivered. */
    protected static void awaitRequests() {
        // Loaded through this class's loader, so the field read is the one the app's requests use
        // under Robolectric.
        ThreadPoolExecutor requests = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(AppTestBase.class.getClassLoader(), "com.lanlavio.helper.http.AsyRequest"), "EXECUTOR");
        await(() -> requests.getActiveCount() == 0);
        // Delivers callbacks posted by the last finished task.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen the app started (permission requests skipped), or null. */
    protected static Intent next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent;
    }

    /** Opens the screen the app last started, checking its class. */
    protected static <T extends Activity> T next(Class<T> cls) {
        // Takes the very next started intent, without skipping ones that have no component.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds a new activity from that intent.
        return open(cls, intent);
    }
}
