package com.evmerex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmerex.stub.ApiServer;
import com.evmerex.ui.GoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start as its host runs it: the API stand-in serves its goods file (-Dgoods, by default
 * stubs/goods.json) on its default port, GoodsActivity is launched under Robolectric, and the rows
 * that the home tab shows are printed. Its name keeps it out of the normal test run:
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Launch {

    @Test
    public void launch() throws Exception {
        ApiServer.main(new String[]{"8090", System.getProperty("goods", "stubs/goods.json")});
        GoodsActivity activity = Robolectric.setupActivity(GoodsActivity.class);
        final RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        Api.idleUntil(() -> rv.getChildCount() > 0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            System.out.println(texts(rv.getChildAt(i)));
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " | ";
        }
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
