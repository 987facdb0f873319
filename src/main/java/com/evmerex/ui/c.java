package com.evmerex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmerex.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索: a keyword field and a search button; the goods whose title holds the keyword show as on
 * the home tab.
 */
public class c extends b {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = list(inflater.inflate(R.layout.fragment_search, container, false));
        view.findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("keyword", ((EditText) view.findViewById(R.id.et_keyword)).getText().toString());
                com.evmerex.a.a.a(getActivity()).search(map, load());
            }
        });
        return view;
    }
}
