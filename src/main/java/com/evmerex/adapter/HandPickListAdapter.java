/*
 * Binds each row of the hand-picked list: the library's convert hands over an untyped item, which
 * is cast to HandPickListBean.ResultBean and passed to convertItem. convertItem loads the item's
 * picture into the image view, stamps the row with the current clock time as hours and minutes,
 * and fills in the title and a labelled price.
 */
package com.evmerex.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.R;
import com.evmerex.bean.HandPickListBean;

import java.text.SimpleDateFormat;
import java.util.List;

import org.xutils.x;

public class HandPickListAdapter extends BaseQuickAdapter {

    public HandPickListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void convertItem(BaseViewHolder baseViewHolder, HandPickListBean.ResultBean resultBean) {
        ImageView ivHead = (ImageView) baseViewHolder.getView(R.id.iv_pic);
        x.image().bind(ivHead, resultBean.getPicurl());
        // The time is taken when the row is bound rather than from the item, so each rebind of a
        // recycled row shows a fresh time.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String date = sdf.format(System.currentTimeMillis());
        baseViewHolder.setText(R.id.tv_time, date)
                .setText(R.id.tv_title, resultBean.getTitle())
                .setText(R.id.tv_price, "卷后价¥" + resultBean.getPrice());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // A list holding any other element type fails here with a ClassCastException.
        convertItem(baseViewHolder, (HandPickListBean.ResultBean) o);
    }
}
