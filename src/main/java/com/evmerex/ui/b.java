package com.evmerex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.R;
import com.evmerex.adapter.HomeListAdapter;
import com.evmerex.bean.ListDetailBean;
import com.google.gson.Gson;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 主页: the goods list, one row a good through HomeListAdapter. The search tab (c) shows its
 * results the same way.
 */
public class b extends Fragment {

    final HomeListAdapter adapter = new HomeListAdapter(R.layout.layout_item_home, new ArrayList());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = list(inflater.inflate(R.layout.fragment_home, container, false));
        com.evmerex.a.a.a(getActivity()).list(new HashMap<String, String>(), load());
        return view;
    }

    /**
     * Shows the loading dialog; the callback dismisses it and lists the goods of a non-empty result.
     */
    com.evmerex.a.c load() {
        return new Load(getActivity()) {
            @Override
            void show(String result) {
                adapter.setNewData(new Gson().fromJson(result, ListDetailBean.class).getResult());
            }
        };
    }

    /**
     * Shows the goods in the RecyclerView rv of the view; a tapped row opens its detail.
     */
    View list(View view) {
        list(view, adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                open(view.getContext(), ((ListDetailBean.ResultBean) adapter.getData().get(position)).getItemid());
            }
        });
        return view;
    }

    static void list(View view, BaseQuickAdapter adapter) {
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        rv.setAdapter(adapter);
    }

    static void open(Context context, String itemId) {
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("itemid", itemId));
    }

    /**
     * Shows the loading dialog, dismisses it on every outcome, and hands a non-empty result to show.
     */
    abstract static class Load implements com.evmerex.a.c {

        Load(Context context) {
            com.evmerex.c.a.a(context);
        }

        abstract void show(String result);

        @Override
        public void a() {
            com.evmerex.c.a.a();
        }

        @Override
        public void a(String result) {
            com.evmerex.c.a.a();
            if (!TextUtils.isEmpty(result)) {
                show(result);
            }
        }

        @Override
        public void a(Throwable ex, boolean isOnCallback) {
            com.evmerex.c.a.a();
        }

        @Override
        public void a(Callback.CancelledException cex) {
            com.evmerex.c.a.a();
        }
    }
}
