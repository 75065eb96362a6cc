// Part of the server stand-in (see StubServer): mobile approval (captcha per device, then submit) and the
// first-verification step, which advances once the user's mobile approval has passed. Each captcha issued is
// served as a small PNG with its code drawn on it.
package stub.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

class ApprovalRoutes {
    private final Map<String, String[]> issued = new HashMap<>(); // device id -> {captcha, password}
    private final Set<String> approved = new HashSet<>(); // ids of users whose mobile approval passed
    private final Random random = new Random();

    ApprovalRoutes(StubServer s) {
        s.route("vip-service/credit-web/mobileApproveGetCap1", r -> {
            r.user();
            String device = need(r, "deviceId"), captcha = String.valueOf(1000 + random.nextInt(9000));
            issued.put(device, new String[]{captcha, need(r, "password")});
            s.route("captcha/" + captcha + ".png", q -> png(captcha));
            return item("captchaUrl", s.url() + "captcha/" + captcha + ".png");
        });
        s.route("vip-service/credit-web/mobileApproveSub1", r -> {
            String uid = r.user().get("id").getAsString(), device = need(r, "deviceId");
            String[] c = issued.get(device);
            if (c == null || !c[0].equals(r.param("captcha"))) throw new Refused("验证码错误");
            if (!c[1].equals(r.param("password"))) throw new Refused("服务密码错误");
            issued.remove(device);
            approved.add(uid);
            return item("creditCode", "CR" + uid + c[0]);
        });
        s.route("credit-card/get-first-Verification-info", r -> {
            String uid = r.user().get("id").getAsString();
            JsonObject o = item("riskCarditInfoUrl", s.url() + "credit/risk?uid=" + uid);
            o.getAsJsonObject("item").addProperty("phoneInfoUrl", s.url() + "credit/phone?uid=" + uid);
            o.getAsJsonObject("item").addProperty("authStep", approved.contains(uid) ? 2 : 1);
            return o;
        });
    }

    private static String need(Request r, String name) {
        String v = r.param(name);
        if (v == null || v.isEmpty()) throw new Refused("参数错误");
        return v;
    }

    private static byte[] png(String captcha) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(captcha, 24, 35);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject item(String key, String value) {
        JsonObject item = new JsonObject(), o = new JsonObject();
        item.addProperty(key, value);
        o.add("item", item);
        return o;
    }
}
