package com.evmerex.a;

import org.xutils.common.Callback;

/**
 * What com.evmerex.a.a hands each outcome of a request to.
 */
public interface c {

    /**
     * The request is over, whatever its outcome.
     */
    void a();

    void a(String result);

    void a(Throwable ex, boolean isOnCallback);

    void a(Callback.CancelledException cex);
}
