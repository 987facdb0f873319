package com.evmerex;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evmerex.ui.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    private ActivityController<ProductDetailActivity> controller;
    private ProductDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Api.start();
    }

    /**
     * Opens the detail of the itemid and waits until the loading dialog is gone.
     */
    private void open(String itemId) throws Exception {
        // The latest dialog before opening lets loaded tell the new loading dialog apart from one
        // that an earlier open showed.
        Dialog before = ShadowDialog.getLatestDialog();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("itemid", itemId);
        // setup drives the activity through create, start and resume, so the request has been
        // posted by the time loaded looks for its dialog.
        controller = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        activity = controller.get();
        loaded(before);
    }

    /**
     * Checks that a loading dialog was shown after the dialog before, and waits until it is gone.
     */
    private void loaded(Dialog before) throws Exception {
        final Dialog loading = ShadowDialog.getLatestDialog();
        // A missing or unchanged dialog means no request started, and the test fails here instead
        // of waiting on a stale dialog.
        assertTrue(loading != null && loading != before);
        Api.idleUntil(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String pictures() {
        String shown = "";
        for (int id : new int[]{R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5}) {
            // Each picture adds + when visible and - otherwise, in iv1 to iv5 order. For example,
            // +++-- means the first three are shown and the last two are hidden.
            shown += activity.findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return shown;
    }

    @Test
    public void showsTheGoodOfTheItemidOnEveryResume() throws Exception {
        open("1001");
        assertEquals("纯棉加厚毛巾 三条装", text(R.id.tv_title));
        assertEquals("¥ 19.90", text(R.id.tv_price));
        assertEquals("原价¥28.40", text(R.id.tv_original_price));
        assertEquals("已拼1203单", text(R.id.tv_count));
        assertEquals("A类纯棉, 柔软吸水", text(R.id.tv_goods_desc));
        assertEquals("8元优惠券", text(R.id.tv_coupon_price));
        assertEquals("+++--", pictures());

        Dialog before = ShadowDialog.getLatestDialog();
        // A pause and resume must post a fresh request, and loaded proves it by finding a new
        // loading dialog.
        controller.pause().resume();
        loaded(before);
        assertEquals("8元优惠券", text(R.id.tv_coupon_price));
    }

    @Test
    public void hidesEmptyPicturesAndKeepsACouponWithoutDot() throws Exception {
        open("1002");
        assertEquals("10元优惠券", text(R.id.tv_coupon_price));
        assertEquals("+-+++", pictures());
        // Opening again builds a new activity, so the following checks read 1003's screen, not the
        // one left from 1002.
        open("1003");
        assertEquals("5元优惠券", text(R.id.tv_coupon_price));
        assertEquals("+----", pictures());
    }

    @Test
    public void anUnknownItemidOrNoServerLeavesTheScreenAsItWas() throws Exception {
        open("9999");
        assertEquals("", text(R.id.tv_title));
        assertEquals("", text(R.id.tv_coupon_price));

        String api = System.getProperty("evmerex.api");
        // Binding port 0 and then closing the socket yields a port with no listener, so the
        // request fails and only the error path dismisses the dialog.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("evmerex.api", "http://localhost:" + closed.getLocalPort() + "/");
        try {
            open("1001");
        } finally {
            // The property is restored even if open throws, because Api.start never replaces it
            // and later tests would otherwise hit the dead port.
            System.setProperty("evmerex.api", api);
        }
        assertEquals("", text(R.id.tv_title));
    }

    @Test
    public void copiesTheCouponLinkAndGoesBack() throws Exception {
        open("1001");
        // Tapping the coupon row opens the link dialog, which becomes the latest dialog.
        activity.findViewById(R.id.rll_lingjuan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("https://s.example.com/1001", ((TextView) dialog.findViewById(R.id.tv_url)).getText().toString());
        dialog.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://s.example.com/1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_back).performClick();
        // Back finishes this activity rather than starting another one.
        assertTrue(activity.isFinishing());
    }
}
