package com.evmerex;

import android.app.Application;

import org.xutils.x;

/**
 * The app's start: x.http() and x.image() work only after x.Ext.init.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
    }
}
