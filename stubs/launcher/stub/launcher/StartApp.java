// The start command's launcher (not a test): starts the server stand-in, launches MainActivity under
// Robolectric as the app's host, writes a PNG of each tab to target/ and prints the texts each tab shows.
// Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false  (add -Dphone=13800000000 to log in first)
package stub.launcher;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrotro.jxyp.app.App;
import com.jalrotro.jxyp.http.HttpManager;
import com.jalrotro.jxyp.ui.login.bean.LoginBean;
import com.jalrotro.jxyp.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    private static final String[] TABS = {"home", "mall", "vip", "my"};

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        App.getConfig().baseUrl = server.url();
        String phone = System.getProperty("phone");
        if (phone != null && !phone.isEmpty()) {
            LoginBean bean = (LoginBean) HttpManager.getApi().login(phone, System.getProperty("password", "123456"))
                    .toBlocking().first().getData();
            App.getConfig().setLogin(bean.getUid(), bean.getToken());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < TABS.length; i++) {
            activity.showTab(i);
            settle();
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new android.graphics.Canvas(bitmap));
            String file = "target/tab-" + (i + 1) + "-" + TABS[i] + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + file);
            printTexts(decor);
        }
        server.stop();
    }

    /** Lets the requests answer and the main thread draw them. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
