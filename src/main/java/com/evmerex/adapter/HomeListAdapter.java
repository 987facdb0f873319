/*
 * Binds each row of the home list: convert casts the untyped item to ListDetailBean.ResultBean and
 * passes it to convertItem. convertItem loads the picture into the left image view and writes the
 * original price, the count, the title, the after-coupon price and the coupon value, each wrapped
 * in fixed label text.
 */
package com.evmerex.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.R;
import com.evmerex.bean.ListDetailBean;

import java.util.List;

import org.xutils.x;

public class HomeListAdapter extends BaseQuickAdapter {

    public HomeListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void convertItem(BaseViewHolder baseViewHolder, ListDetailBean.ResultBean resultBean) {
        ImageView ivHead = (ImageView) baseViewHolder.getView(R.id.iv_left);
        x.image().bind(ivHead, resultBean.getPicurl());
        // Values are joined into the labels exactly as received, so a null field shows as the text
        // null.
        baseViewHolder.setText(R.id.tv_original_price, "原价:  ¥" + resultBean.getOriginal_price())
                .setText(R.id.tv_count, "已拼" + resultBean.getSum() + "单")
                .setText(R.id.tv_name, resultBean.getTitle())
                .setText(R.id.tv_price, "券后价:  ¥" + resultBean.getPrice())
                .setText(R.id.tv_coupon, "券  ¥" + resultBean.getCoupon_price());

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        convertItem(baseViewHolder, (ListDetailBean.ResultBean) o);
    }
}
