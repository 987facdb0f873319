package com.evmerex;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmerex.ui.GoodsActivity;
import com.evmerex.ui.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fixed screen size leaves room to lay out every expected row, which matters because the waits
 * count the RecyclerView's child views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GoodsActivityTest {

    private GoodsActivity activity;
    private FragmentTabHost tabHost;

    @Before
    public void setUp() throws Exception {
        // After the first test this does nothing, since a server is only started while evmerex.api
        // is unset.
        Api.start();
        activity = Robolectric.setupActivity(GoodsActivity.class);
        tabHost = (FragmentTabHost) activity.findViewById(R.id.tabhost);
    }

    /**
     * Switches to the tab (Robolectric's TabHost keeps the indicators apart from its TabWidget, so a
     * tap is setCurrentTab) and waits for its list to show count rows.
     */
    private RecyclerView list(int tab, final int count) throws Exception {
        tabHost.setCurrentTab(tab);
        // Idling runs the pending fragment transaction, so the tab's fragment and its view exist
        // before they are looked up.
        shadowOf(getMainLooper()).idle();
        final RecyclerView rv = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag(tabHost.getCurrentTabTag()).getView().findViewById(R.id.rv);
        // Both counts must agree, because the adapter can hold its items before layout has made
        // their row views; with a count of 0 an empty list matches at once.
        Api.idleUntil(() -> rv.getChildCount() == count && rv.getAdapter().getItemCount() == count);
        // idleUntil gives up silently after ten seconds, so this assert is what fails a test whose
        // rows never arrive.
        assertEquals(count, rv.getChildCount());
        return rv;
    }

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Taps the row and returns the itemid that the detail screen was started with.
     */
    private String open(RecyclerView rv, int row) {
        rv.getChildAt(row).performClick();
        // Robolectric pops the intent here, so each open sees only the activity its own tap
        // started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("itemid");
    }

    @Test
    public void showsThreeTabsHomeFirstAndSwitchesOnTap() throws Exception {
        String[] texts = {"主页", "搜索", "精选"};
        int[] icons = {R.drawable.selector_home, R.drawable.selector_search, R.drawable.selector_handpick};
        for (int i = 0; i < 3; i++) {
            View tab = shadowOf(shadowOf(tabHost).getSpecByTag(texts[i])).getIndicatorAsView();
            assertEquals(texts[i], ((TextView) tab.findViewById(R.id.tv)).getText().toString());
            // getCreatedFromResId names the drawable resource the icon background was inflated
            // from, which ties each tab to its selector.
            assertEquals(icons[i], shadowOf(tab.findViewById(R.id.iv).getBackground()).getCreatedFromResId());
        }
        assertEquals("主页", tabHost.getCurrentTabTag());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("主页") instanceof com.evmerex.ui.b);
        // Waiting for two rows on tab 2 shows that the switch loaded the hand-picked list and not
        // just the tab indicator.
        list(2, 2);
        assertEquals("精选", tabHost.getCurrentTabTag());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("精选") instanceof com.evmerex.ui.a);
    }

    @Test
    public void homeListsEveryGoodAndOpensATappedOne() throws Exception {
        RecyclerView rv = list(0, 4);
        assertEquals("纯棉加厚毛巾 三条装", text(rv, 0, R.id.tv_name));
        assertEquals("券后价:  ¥19.90", text(rv, 0, R.id.tv_price));
        assertEquals("原价:  ¥28.40", text(rv, 0, R.id.tv_original_price));
        assertEquals("已拼1203单", text(rv, 0, R.id.tv_count));
        assertEquals("券  ¥8.50", text(rv, 0, R.id.tv_coupon));
        assertEquals("桌面手机支架", text(rv, 3, R.id.tv_name));
        // The list endpoint answers every good in the file's order, so row 1 is the second good.
        assertEquals("1002", open(rv, 1));
    }

    @Test
    public void searchListsTheGoodsWhoseTitleHoldsTheKeyword() throws Exception {
        // Before any search the tab's list is empty, so this returns at once. rv's parent is then
        // the view holding the keyword field and button.
        RecyclerView rv = list(1, 0);
        View search = (View) rv.getParent();
        ((EditText) search.findViewById(R.id.et_keyword)).setText("毛巾");
        search.findViewById(R.id.btn_search).performClick();
        // The search tab is still current, so this only idles until the two matching rows appear.
        rv = list(1, 2);
        assertEquals("纯棉加厚毛巾 三条装", text(rv, 0, R.id.tv_name));
        assertEquals("竹纤维洗脸毛巾", text(rv, 1, R.id.tv_name));
        assertEquals("1003", open(rv, 1));

        ((EditText) search.findViewById(R.id.et_keyword)).setText("手表");
        search.findViewById(R.id.btn_search).performClick();
        // A keyword that no title holds yields an empty result array, which setNewData shows as
        // zero rows, clearing the earlier two.
        list(1, 0);
    }

    @Test
    public void handPickListsTheHotGoods() throws Exception {
        RecyclerView rv = list(2, 2);
        assertEquals("纯棉加厚毛巾 三条装", text(rv, 0, R.id.tv_title));
        assertEquals("卷后价¥19.90", text(rv, 0, R.id.tv_price));
        // The time text depends on the clock, so only its hh:mm shape is checked.
        assertTrue(text(rv, 0, R.id.tv_time).matches("\\d\\d:\\d\\d"));
        assertEquals("竹纤维洗脸毛巾", text(rv, 1, R.id.tv_title));
        assertEquals("1003", open(rv, 1));
    }
}
