/*
 * Has the same two methods as ActivityRef, plus an int getter and setter for BIsInitReady.
 */
package com.weltaria.common.act.v2.delegate;

import android.app.Activity;

public interface ActivityHost {
    Activity getAct();
    void finishAct();
    int getBIsInitReady();
    void setBIsInitReady(int ready);
}
