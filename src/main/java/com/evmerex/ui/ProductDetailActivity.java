/*
 * Shows one product's detail. onCreate reads the itemid extra and wires the coupon area and the
 * back button. Each onResume calls loadDetail, which sends the item id and, on a non-empty reply,
 * parses it into ProductDetailBean with Gson. The parsed mobile short URL is kept in shortUrl, and
 * the bean is bound to the image and text views. Tapping the coupon area opens a dialog that shows
 * shortUrl and copies it to the clipboard.
 */
package com.evmerex.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evmerex.R;
import com.evmerex.b.k;
import com.evmerex.bean.ProductDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

public class ProductDetailActivity extends Activity {

    private ImageView ivTop, ivBack, ivPic1, ivPic2, ivPic3, ivPic4, ivPic5;
    private RelativeLayout rllLingjuan;
    private TextView tvTitle, tvCouponPrice, tvPrice, tvOriginalPrice, tvGoodsDesc, tvCount;
    /**
     * Replaced in onCreate by the itemid extra, which becomes null when the intent lacks that
     * extra.
     */
    private String itemId = "";
    private String shortUrl = "";//短连接

    private List<ProductDetailBean.ResultBean> goods = new ArrayList<>();


    private void initViews() {
        ivPic1 = findViewById(R.id.iv1);
        ivPic2 = findViewById(R.id.iv2);
        ivPic3 = findViewById(R.id.iv3);
        ivPic4 = findViewById(R.id.iv4);
        ivPic5 = findViewById(R.id.iv5);
        ivTop = findViewById(R.id.iv_top);
        ivBack = findViewById(R.id.iv_back);
        tvCount = findViewById(R.id.tv_count);
        tvPrice = findViewById(R.id.tv_price);
        tvOriginalPrice = findViewById(R.id.tv_original_price);
        tvTitle = findViewById(R.id.tv_title);
        tvGoodsDesc = findViewById(R.id.tv_goods_desc);
        tvCouponPrice = findViewById(R.id.tv_coupon_price);
        rllLingjuan = findViewById(R.id.rll_lingjuan);
        rllLingjuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCopyDialog();

            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.this.finish();
            }
        });
    }

    private void bindDetail(ProductDetailBean productDetailBean) {
        List<ImageView> ivPics = new ArrayList<>();
        ivPics.add(ivPic1);
        ivPics.add(ivPic2);
        ivPics.add(ivPic3);
        ivPics.add(ivPic4);
        ivPics.add(ivPic5);
        // Walks the five fixed views by index. View i shows images[i] when that entry exists and
        // is non-empty, and is hidden otherwise. For example, three images show iv1 to iv3 and
        // hide iv4 and iv5.
        for (int i = 0; i < ivPics.size(); i++) {
            if (i < productDetailBean.getResult().getImages().size()) {
                if (TextUtils.isEmpty(productDetailBean.getResult().getImages().get(i))) {
                    ivPics.get(i).setVisibility(View.GONE);
                } else {
                    ivPics.get(i).setVisibility(View.VISIBLE);
                    Glide.with(this).load(productDetailBean.getResult().getImages().get(i)).into(ivPics.get(i));
                }
            } else {
                ivPics.get(i).setVisibility(View.GONE);
            }

        }

        Glide.with(this).load(productDetailBean.getResult().getPicurl()).into(ivTop);
        tvTitle.setText(productDetailBean.getResult().getTitle());
        tvPrice.setText("¥ " + productDetailBean.getResult().getPrice());
        tvOriginalPrice.setText("原价¥" + productDetailBean.getResult().getOriginal_price());
        tvCount.setText("已拼" + productDetailBean.getResult().getSum() + "单");
        tvGoodsDesc.setText(productDetailBean.getResult().getGoods_desc());
        // 只显示券面额的整数部分
        String couponPrice = productDetailBean.getResult().getCoupon_price();
        // For 10.50, indexOf gives 2 and the label reads 10元优惠券. For 10 there is no dot, so
        // indexOf returns -1 and the whole string is kept.
        int dot = couponPrice.indexOf('.');
        tvCouponPrice.setText(couponPrice.substring(0, dot < 0 ? couponPrice.length() : dot) + "元优惠券");
    }

    //加载详情
    private void loadDetail(String itemId) {
        // Paired with the no-argument com.evmerex.c.a.a() that every callback below calls, whatever
        // the outcome.
        com.evmerex.c.a.a(this);
        Map<String, String> map = new HashMap<>();
        map.put("itemid", itemId);
        // Of the callback's four methods below, only the one taking a String touches the views;
        // the others only make the closing call.
        com.evmerex.a.a.a(this).i(map, new com.evmerex.a.c() {
            @Override
            public void a() {
                com.evmerex.c.a.a();
            }

            @Override
            public void a(String result) {
                com.evmerex.c.a.a();
                Gson gson = new Gson();
                // An empty or null reply is skipped, so the views and shortUrl keep whatever the
                // last successful load set.
                if (!TextUtils.isEmpty(result)) {
                    ProductDetailBean productDetailBean = gson.fromJson(result, ProductDetailBean.class);
                    // Must be set before the dialog opens; until the first successful load it
                    // stays an empty string.
                    shortUrl = productDetailBean.getResult().getMobile_short_url();
                    bindDetail(productDetailBean);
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
        });
    }

    /**
     * 显示复制dialog
     */
    private void showCopyDialog() {
        // A new dialog is built on each tap. Its URL text is set once, from shortUrl as it stands
        // when the dialog opens.
        final Dialog dialog = new Dialog(this);
        Window win = dialog.getWindow();
        // The transparent window background replaces the default dialog background, so only the
        // inflated layout's own drawing shows.
        if (win != null)
            win.setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_detail, null);
        dialog.setContentView(dialogView);
        dialog.show();
        TextView tvCopy = dialogView.findViewById(R.id.tv_copy);
        TextView tvUrl = dialogView.findViewById(R.id.tv_url);
        tvUrl.setText(shortUrl);
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // k.a is called only when the copy succeeded; a failed copy gives no notice.
                if (copyToClipboard(shortUrl)) {
                    k.a(ProductDetailActivity.this, "已复制到剪切板");
                }

            }
        });
    }

    /**
     * 复制到剪切板
     */
    private boolean copyToClipboard(String text) {
        // Any exception, including a null clipboard service, makes the method return false instead
        // of crashing the tap handler.
        try {
            ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            c.setPrimaryClip(ClipData.newPlainText("copy", text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_item_product_detail);
        if (getIntent() != null) {
            itemId = getIntent().getStringExtra("itemid");
        }
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the detail again every time the screen
        // returns to the foreground.
        loadDetail(itemId);
    }
}
