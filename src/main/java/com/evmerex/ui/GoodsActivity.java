/*
 * Builds a three-tab screen. onCreate inflates activity_pretend and finds the FragmentTabHost.
 * initTabs then creates Tab records, each holding an icon selector, a label and a fragment class,
 * and registers each one with the host. The host is bound to the support fragment manager and the
 * realtabcontent container before any tab is added. The host creates a tab's fragment when that
 * tab is selected.
 */
package com.evmerex.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.evmerex.R;
import com.evmerex.bean.Tab;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends FragmentActivity {

    /**
     * The order of this list is the order of the tabs on screen; the host shows the first one
     * added when it starts.
     */
    private List<Tab> tabs = new ArrayList<>();

    private FragmentTabHost tabHost;

    /**
     * 创建一个tab的指示器视图
     */
    private View createTabView(Tab tab) {
        // Inflated with a null parent, so the inflater ignores the layout parameters on the
        // layout's root view.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_item_tabhost, null);
        ImageView iv = view.findViewById(R.id.iv);
        TextView tv = view.findViewById(R.id.tv);
        // The icon is set as the background, so a selector drawable can change it with the tab's
        // selected state.
        iv.setBackgroundResource(tab.getImage());
        tv.setText(tab.getText());
        return view;
    }

    private void initTabs() {
        Tab home = new Tab(R.drawable.selector_home, "主页", b.class);
        Tab search = new Tab(R.drawable.selector_search, "搜索", c.class);
        Tab handpick = new Tab(R.drawable.selector_handpick, "精选", a.class);

        tabs.add(home);
        tabs.add(search);
        tabs.add(handpick);

        // setup must run before any addTab call, because it gives the host its fragment manager
        // and container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (Tab tab :
                tabs) {
            // The label doubles as the tab tag, so two tabs with the same text would share one
            // tag.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tab.getText());
            tabSpec.setIndicator(createTabView(tab));
            tabHost.addTab(tabSpec, tab.getFragment(), null);
        }

        tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

    }


    private void initViews() {
        tabHost = findViewById(R.id.tabhost);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pretend);
        initViews();
        // initViews must run first, since initTabs uses the tabHost it assigns.
        initTabs();
    }

}
