package com.jalrotro.jxyp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.ui.discover.DiscoverFragment;
import com.jalrotro.jxyp.ui.login.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh server stand-in, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        App.getConfig().baseUrl = server.url();
    }

    @After
    public void stopServer() {
        // runs what clicks posted (ButterKnife's click debounce re-enables itself by a post)
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        DiscoverFragment.instance = null;
        server.stop();
    }

    protected <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(App.getContext(), type));
    }

    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Lets the main thread run what the network threads posted until the condition holds. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /**
     * Taps a view whose handler drops a tap within 500 ms of the last guarded one (Tool.isFastClick, kept
     * across tests), once that window has passed and the main thread has run what was posted meanwhile.
     */
    protected void tapPastFastClickGuard(View view) throws InterruptedException {
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Logs in as the app does after its login screen: the user's id and token kept. */
    protected void login(String phone) {
        LoginBean bean = (LoginBean) HttpManager.getApi().login(phone, "123456").toBlocking().first().getData();
        App.getConfig().setLogin(bean.getUid(), bean.getToken());
    }

    /** The intent of the next screen started from the given activity. */
    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
