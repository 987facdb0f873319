package com.evmerex.bean;

/**
 * One bottom tab of GoodsActivity: its indicator icon, its text (also its tag) and its fragment.
 */
public class Tab {

    private int image;
    private String text;
    private Class fragment;

    public Tab(int image, String text, Class fragment) {
        this.image = image;
        this.text = text;
        this.fragment = fragment;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public Class getFragment() {
        return fragment;
    }
}
