package net.youmi.overseas.android;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LinkUtils;
import unnamed.SdkConfig;
import unnamed.SdkUtils;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilsTest {

    @Test
    public void signingAddsTheCommonParametersKeepsTheCallersAndSignsTheSortedPairs() throws Exception {
        SdkConfig.getInstance().appId = "app-7";
        SdkConfig.getInstance().thirdUid = null;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "2");
        params.put("user_id", "user-9");

        HashMap<String, String> signed = SdkUtils.signParams(params);

        assertEquals("app-7", signed.get("app_id"));
        assertEquals("user-9", signed.get("user_id"));
        assertEquals("", signed.get("gaid"));
        StringJoiner text = new StringJoiner("&");
        for (Map.Entry<String, String> entry : new TreeMap<>(signed).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                text.add(entry.getKey() + "=" + entry.getValue());
            }
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), signed.get("sign"));
    }

    @Test
    public void thePackageOfALinkComesFromAnAppLinkOrAStoreLink() {
        assertEquals("com.example.game", LinkUtils.parsePackageName("android-app://com.example.game/https/example.com/x"));
        assertEquals("com.example.game", LinkUtils.parsePackageName("https://play.google.com/store/apps/details?id=com.example.game&hl=en"));
        assertEquals(null, LinkUtils.parsePackageName("https://example.com/offer"));
    }
}
