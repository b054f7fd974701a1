/*
 * Clicks sb_agreement on MyFragment and checks that the started intent targets WebViewActivity. It
 * must carry UrlConfig.getchatTerms() as url and 用户协议 as webTitle. The test then launches that
 * intent and checks that the WebView loaded the same URL and that the title bar shows the title.
 */
package com.caldedor.shortplay;

import static com.caldedor.shortplay.AppRunner.freshPrefs;
import static com.caldedor.shortplay.AppRunner.launch;
import static com.caldedor.shortplay.AppRunner.nextStarted;
import static com.caldedor.shortplay.AppRunner.fragment;
import static com.caldedor.shortplay.AppRunner.settle;
import static com.caldedor.shortplay.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.caldedor.basemodel.net.UrlConfig;
import com.caldedor.shortplay.activity.MainActivity;
import com.caldedor.shortplay.fragment.MyFragment;
import com.caldedor.shortplay.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @After
    public void tearDown() {
        AppRunner.clearPrefs();
    }

    @Test
    public void agreementOpensTheAgreementPage() throws Exception {
        freshPrefs(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        // MyFragment is found in MainActivity's manager without switching tabs, so its view must
        // already exist after setup or requireView throws.
        fragment(main, MyFragment.class).requireView().findViewById(R.id.sb_agreement).performClick();

        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(UrlConfig.getchatTerms(), intent.getStringExtra("url"));
        assertEquals("用户协议", intent.getStringExtra("webTitle"));

        WebViewActivity web = launch(intent);
        WebView webView = web.findViewById(R.id.web_view);
        // Robolectric's WebView renders nothing, and its shadow records the last URL passed to
        // loadUrl.
        assertEquals(UrlConfig.getchatTerms(), shadowOf(webView).getLastLoadedUrl());
        assertTrue(texts(web.getTitleBar()).stream().anyMatch(t -> t.getText().toString().equals("用户协议")));
    }
}
