/*
 * Describes the product detail response that ProductDetailActivity parses with Gson: an int r and
 * a single ResultBean rather than a list. No field carries a naming annotation, so Gson matches
 * JSON keys to the field names exactly. Renaming a snake_case field would therefore leave it null
 * without any error. The activity reads mobile_short_url for its copy dialog and images for up to
 * five thumbnails. It reads title, price, original_price, sum, goods_desc, coupon_price and picurl
 * for its text and header image. ParityGoodsBean entries sit nested under parity_goods.
 */
package com.evmerex.bean;

import java.util.List;

public class ProductDetailBean {

    private int r;
    /**
     * Held as one object, unlike the list beans; ProductDetailActivity reaches every detail value
     * through getResult().
     */
    private ResultBean result;

    public int getR() {
        return r;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String title;
        private String goods_desc;
        private String price;
        /**
         * picurl feeds the large header image, separate from the images list.
         */
        private String picurl;
        /**
         * short_url and mobile_short_url are stored separately; only mobile_short_url is read by
         * ProductDetailActivity, which shows it and copies it.
         */
        private String short_url;
        private String mobile_short_url;
        /**
         * vip is an int, so a key absent from the JSON leaves it 0.
         */
        private int vip;
        private String itemid;
        private String yongjin;
        private String url;
        private String mobile_url;
        private String original_price;
        /**
         * The activity cuts coupon_price at its first dot to show a whole number; for example,
         * 5.00 is shown as 5.
         */
        private String coupon_price;
        private String sum;
        private String yongjin_vip;
        /**
         * Feeds the five thumbnail views in order. Entries past the fifth are ignored, and an
         * empty entry hides its view.
         */
        private List<String> images;
        /**
         * Nested ParityGoodsBean records, each filled by Gson from the matching JSON array
         * element.
         */
        private List<ParityGoodsBean> parity_goods;

        public String getTitle() {
            return title;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getPrice() {
            return price;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getShort_url() {
            return short_url;
        }

        public String getMobile_short_url() {
            return mobile_short_url;
        }

        public int getVip() {
            return vip;
        }

        public String getItemid() {
            return itemid;
        }

        public String getYongjin() {
            return yongjin;
        }

        public String getUrl() {
            return url;
        }

        public String getMobile_url() {
            return mobile_url;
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

        public String getYongjin_vip() {
            return yongjin_vip;
        }

        public List<String> getImages() {
            return images;
        }

        public List<ParityGoodsBean> getParity_goods() {
            return parity_goods;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public void setMobile_short_url(String mobile_short_url) {
            this.mobile_short_url = mobile_short_url;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMobile_url(String mobile_url) {
            this.mobile_url = mobile_url;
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

        public void setYongjin_vip(String yongjin_vip) {
            this.yongjin_vip = yongjin_vip;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setParity_goods(List<ParityGoodsBean> parity_goods) {
            this.parity_goods = parity_goods;
        }

        /**
         * One parity_goods element with shop_type, title, price, picurl and yh_price, all kept as
         * strings and matched to JSON keys by field name.
         */
        public static class ParityGoodsBean {

            private String shop_type;
            private String title;
            private String price;
            private String picurl;
            private String yh_price;

            public String getShop_type() {
                return shop_type;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getYh_price() {
                return yh_price;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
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

            public void setYh_price(String yh_price) {
                this.yh_price = yh_price;
            }
        }
    }
}
