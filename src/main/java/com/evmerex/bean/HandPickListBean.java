/*
 * Holds a hand-picked list response: an int r and a list of ResultBean entries. Each entry keeps
 * an item id, title, picture URL and price, all as strings. HandPickListAdapter reads the title,
 * picurl and price of each entry to fill one row.
 */
package com.evmerex.bean;

import java.util.List;

public class HandPickListBean {

    private int r;
    /**
     * Stays null until setResult is called, so a reader must allow for a missing list.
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

    public static class ResultBean {

        private String itemid;
        private String title;
        private String picurl;
        /**
         * Price is a string, so it is shown verbatim and is never parsed as a number.
         */
        private String price;

        public String getItemid() {
            return itemid;
        }

        public String getTitle() {
            return title;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getPrice() {
            return price;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
