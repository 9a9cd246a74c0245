/*
 * Minimal handle that exposes an Activity and a way to finish it.
 */
package com.weltaria.common.act.v2.delegate;

import android.app.Activity;

public interface ActivityRef {
    Activity getAct();
    void finishAct();
}
