/*
 * Contract a helper-backed activity offers: its BaseActivityHelper, content view, lookups of views
 * and strings by id, intent, app info, finishing, and hooks for back and resume.
 */
package com.weltaria.common.act.v2.delegate;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import com.weltaria.common.BaseActivityHelper;

public interface ActivityHelperHost {
    void prepareHelper();
    boolean isLoading();
    void onLayoutRes(int layoutRes);
    String getStringById(int resId);
    void finishAct();
    ApplicationInfo getAppInfo();
    BaseActivityHelper getHelper();
    void setContentView(View view);
    void onBackPressedHelper();
    void onResumeHelper();
    Intent getIntentData();
    View findViewById(int resId);
}
