/*
 * Robolectric test of the credit approval screen opened from the My page: it checks the info
 * links, fetches a captcha image, rejects a wrong code and accepts the right one, which moves to
 * step 2 and shows a credit code. The served captcha code is read from the URL that Glide loaded,
 * found through reflection on the object Glide stores in the image view's tag.
 */
package com.jalrotro.jxyp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.jalrotro.jxyp.ui.authentication.activity.PerfectNewInformationActivity;
import com.jalrotro.jxyp.ui.main.MainActivity;
import com.jalrotro.jxyp.ui.main.WebViewActivity;
import com.jalrotro.jxyp.ui.my.fragment.MoreFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ApprovalTest extends ServerTest {
    private PerfectNewInformationActivity screen;

    /** Opens 完善资料 from the My page, logged in, and waits for the first step to show. */
    @Before
    public void openFromMyPage() throws Exception {
        // Logging in first lets the approval screen load this account's step.
        login("13800000000");
        MainActivity main = launch(MainActivity.class);
        main.showTab(3);
        // The row is tapped through the base class's fast-click helper, and the screen it started
        // is launched by hand from the captured intent.
        tapPastFastClickGuard(MoreFragment.instance.getView().findViewById(R.id.layout_perfect));
        screen = launch(PerfectNewInformationActivity.class, nextStarted(main));
        // The first step label shows once the screen's own load has answered.
        waitUntil(() -> "信用认证：第1步".equals(text(R.id.auth_step_text)));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private Intent tap(int id) {
        screen.findViewById(id).performClick();
        // Returns the intent the tap started, for checking its target or extras.
        return nextStarted(screen);
    }

    /** The URL that the captcha image was loaded from, once Glide has put its bitmap in the view. */
    private String loadedCaptchaUrl() throws Exception {
        ImageView image = screen.findViewById(R.id.captcha_image);
        // A TransitionDrawable appears only once Glide has faded its loaded image in.
        waitUntil(() -> image.getDrawable() instanceof TransitionDrawable);
        // Layer 1 of the transition holds the loaded bitmap; the served captcha is expected to be
        // 120px wide.
        Bitmap bitmap = ((GlideBitmapDrawable) ((TransitionDrawable) image.getDrawable()).getDrawable(1)).getBitmap();
        assertEquals(120, bitmap.getWidth());
        // Reads the private field named model from the object in the view's tag; it holds the URL
        // string the image came from.
        Field model = image.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        return (String) model.get(image.getTag());
    }

    @Test
    public void theMobileApprovalGivesTheCreditCodeForTheCaptchaItShowsAndAdvancesTheStep() throws Exception {
        // Every info link is built on the server's base URL under credit/.
        String info = server.url() + "credit/";
        assertEquals(WebViewActivity.class.getName(), tap(R.id.phone_info_text).getComponent().getClassName());
        // Step 1 links to the risk page, with the account's uid 1001 in the query.
        assertEquals(info + "risk?uid=1001", tap(R.id.risk_info_text).getStringExtra("improveUrl"));

        type(R.id.phone_edit_text, "13800000000");
        type(R.id.service_password_edit_text, "pwd");
        type(R.id.query_password_edit_text, "q");
        tap(R.id.get_captcha_button);
        // Keeps only the digits before .png: for .../captcha/4821.png the code is 4821.
        String url = loadedCaptchaUrl(), code = url.replaceAll(".*/(\\d+)\\.png", "$1");
        // The URL must be a four-digit png under captcha/ on the same server.
        assertTrue(url, url.matches(server.url() + "captcha/\\d{4}\\.png"));

        // Any code except the served one: 1001 when the served code is 1000, else 1000.
        type(R.id.captcha_edit_text, code.equals("1000") ? "1001" : "1000");
        tap(R.id.submit_button);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the credit code empty.
        assertEquals("", text(R.id.credit_code_text));

        type(R.id.captcha_edit_text, code);
        tap(R.id.submit_button);
        waitUntil(() -> "信用认证：第2步".equals(text(R.id.auth_step_text)));
        // The credit code is CR, the uid 1001, then the captcha code; for code 4821 it reads
        // 信用码：CR10014821.
        assertEquals("信用码：CR1001" + code, text(R.id.credit_code_text));
        // On step 2 the phone row links to the phone page with the same uid.
        assertEquals(info + "phone?uid=1001", tap(R.id.phone_info_text).getStringExtra("improveUrl"));
    }
}
