/*
 * Lists the hand-picked goods. The view setup and row taps are shared with b: b.list puts the
 * adapter into the layout's RecyclerView, and b.open starts the detail screen. An empty form is
 * then posted to the hot endpoint. A Load callback keeps the loading dialog up until the request
 * ends, and Gson parses a non-empty answer into the adapter's rows.
 */
package com.evmerex.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.R;
import com.evmerex.adapter.HandPickListAdapter;
import com.evmerex.bean.HandPickListBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 精选: the hand-picked goods through HandPickListAdapter; a tapped row opens its detail.
 */
public class a extends Fragment {

    private final HandPickListAdapter adapter = new HandPickListAdapter(R.layout.layout_item_handpick, new ArrayList());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_handpick, container, false);
        b.list(view, adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds
                // HandPickListBean.ResultBean items once a load has landed; its itemid becomes the
                // intent extra.
                b.open(view.getContext(), ((HandPickListBean.ResultBean) adapter.getData().get(position)).getItemid());
            }
        });
        // Constructing Load shows the loading dialog before the request is even posted; every
        // outcome dismisses it.
        com.evmerex.a.a.a(getActivity()).handPick(new HashMap<String, String>(), new b.Load(getActivity()) {
            @Override
            void show(String result) {
                // Runs only for a non-empty body; a null result list leaves no rows, since
                // setNewData turns null into an empty list.
                adapter.setNewData(new Gson().fromJson(result, HandPickListBean.class).getResult());
            }
        });
        return view;
    }
}
