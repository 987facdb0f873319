/*
 * Holds a list response: an int r and a list of ResultBean entries. Each entry carries the product
 * title, picture URL, price, original price and coupon value, plus a count held as a string. It
 * also has int flags and two fields typed only as Object. HomeListAdapter reads title, picurl,
 * price, original_price, coupon_price and sum from each entry to fill one row. The remaining
 * fields are only stored and exposed through their getters and setters.
 */
package com.evmerex.bean;

import java.util.List;

public class ListDetailBean {

    private int r;
    /**
     * Null until set, so callers that iterate it must check for null first.
     */
    private List<ResultBean> result;

    public int getR() {
        return r;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One list element; the snake_case field names are kept as they stand and match the getter and
     * setter names.
     */
    public static class ResultBean {

        private String title;
        /**
         * Prices stay strings, so no rounding or arithmetic happens here. The adapter joins them
         * into its labels verbatim, so 12.90 shows as 12.90.
         */
        private String price;
        private String picurl;
        private String original_price;
        private String coupon_price;
        /**
         * sum is a string too; the adapter places it between fixed text to build the tv_count
         * label.
         */
        private String sum;
        private String itemid;
        private String yongjin;
        /**
         * These ints default to 0 when their setters are never called.
         */
        private int vip;
        private int pension;
        private int hot;
        /**
         * Typed as Object, so the runtime type is whatever was assigned; a caller must check it or
         * cast it before use.
         */
        private Object hot_id;
        private Object hot_expire;
        private String yongjin_vip;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getSum() {
            return sum;
        }

        public String getItemid() {
            return itemid;
        }

        public String getYongjin() {
            return yongjin;
        }

        public int getVip() {
            return vip;
        }

        public int getPension() {
            return pension;
        }

        public int getHot() {
            return hot;
        }

        public Object getHot_id() {
            return hot_id;
        }

        public Object getHot_expire() {
            return hot_expire;
        }

        public String getYongjin_vip() {
            return yongjin_vip;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setPension(int pension) {
            this.pension = pension;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public void setHot_id(Object hot_id) {
            this.hot_id = hot_id;
        }

        public void setHot_expire(Object hot_expire) {
            this.hot_expire = hot_expire;
        }

        public void setYongjin_vip(String yongjin_vip) {
            this.yongjin_vip = yongjin_vip;
        }
    }
}
