/*
 * Forwards every Activity callback to the static handler together with a ResultProvider that runs
 * the superclass implementation, so the handler decides whether the default behaviour happens and
 * what a boolean callback returns. Void callbacks are wrapped by run, which turns a Runnable into
 * a provider returning null, while boolean callbacks pass a lambda returning super's result. After
 * the handler, create, save-state and destroy also call hooks, and setContentView and the ready
 * flag report to listener. The three static fields are shared by every instance. The other public
 * methods adapt the Activity to the interfaces it implements.
 */
package com.weltaria.common.act.v2.delegate;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.weltaria.common.BaseActivityHelper;

/**
 * The library's example: an Activity that hands every event to its delegates.
 */
public class ExampleActivity extends Activity implements ActivityProxy, ActivityHost, ActivityRef, ActivityHelperHost {
    /** Set by the caller before the Activity is built. */
    static ActivityEventHandler handler;
    /**
     * Every callback dereferences these fields, so a null one throws as soon as the Activity is
     * created.
     */
    static LifecycleHooks hooks;
    static ViewListener listener;

    /**
     * One helper per Activity instance, created with it and returned as is by getHelper.
     */
    private final BaseActivityHelper helper = new BaseActivityHelper();
    /**
     * Zero means not ready, which is what isLoading tests; any other value counts as ready.
     */
    private int bIsInitReady;

    /**
     * The super call runs only if the handler calls get on the provider; if it never does, the
     * Activity default is skipped.
     */
    private static ResultProvider<Object> run(Runnable superCall) {
        return () -> { superCall.run(); return null; };
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        handler.dispatchCreate(savedInstanceState, run(() -> super.onCreate(savedInstanceState)));
        // Runs after dispatchCreate returns, whether or not the handler ran super.onCreate.
        hooks.onCreateHook(savedInstanceState);
    }
    @Override public void onStart() { handler.dispatchStart(run(super::onStart)); }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { return handler.dispatchKeyDown(keyCode, event, () -> super.onKeyDown(keyCode, event)); }
    @Override public boolean onTouchEvent(MotionEvent event) { return handler.dispatchTouch(event, () -> super.onTouchEvent(event)); }
    @Override public void onResume() { handler.dispatchResume(run(super::onResume)); }
    /**
     * Resources come from the handler, which can return super's by calling the provider.
     */
    @Override public Resources getResources() { return handler.getResources(super::getResources); }
    @Override public void onPause() { handler.dispatchPause(run(super::onPause)); }
    @Override public void onRestart() { handler.dispatchRestart(run(super::onRestart)); }
    @Override public void onStop() { handler.dispatchStop(run(super::onStop)); }
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) { handler.dispatchActivityResult(requestCode, resultCode, data, run(() -> super.onActivityResult(requestCode, resultCode, data))); }
    @Override public void onTrimMemory(int level) { handler.dispatchTrimMemory(level, run(() -> super.onTrimMemory(level))); }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { handler.dispatchRequestPermissionsResult(requestCode, permissions, grantResults, run(() -> super.onRequestPermissionsResult(requestCode, permissions, grantResults))); }
    @Override protected void onNewIntent(Intent intent) { handler.dispatchNewIntent(intent, run(() -> super.onNewIntent(intent))); }
    @Override public void onConfigurationChanged(Configuration newConfig) { handler.dispatchConfigurationChanged(newConfig, run(() -> super.onConfigurationChanged(newConfig))); }
    @Override protected void onSaveInstanceState(Bundle outState) {
        handler.dispatchSaveState(outState, run(() -> super.onSaveInstanceState(outState)));
        // Receives the same Bundle the handler got, so values put here are saved alongside the
        // super call's state.
        hooks.onSaveState(outState);
    }
    @Override protected void onDestroy() {
        handler.dispatchDestroy(run(super::onDestroy));
        hooks.onDestroyHook();
    }
    @Override public boolean onKeyLongPress(int keyCode, KeyEvent event) { return handler.dispatchKeyLongPress(event, () -> super.onKeyLongPress(keyCode, event)); }
    @Override public boolean dispatchTouchEvent(MotionEvent ev) { return handler.dispatchTouchEvent(ev, () -> super.dispatchTouchEvent(ev)); }
    @Override public void onWindowFocusChanged(boolean hasFocus) { handler.dispatchWindowFocus(hasFocus, run(() -> super.onWindowFocusChanged(hasFocus))); }
    @Override public boolean onKeyUp(int keyCode, KeyEvent event) { return handler.dispatchKeyUp(keyCode, event, () -> super.onKeyUp(keyCode, event)); }
    @Override public void onBackPressed() { handler.dispatchBackPressed(run(super::onBackPressed)); }
    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) { handler.dispatchRestoreState(savedInstanceState, run(() -> super.onRestoreInstanceState(savedInstanceState))); }
    @Override protected void onUserLeaveHint() { handler.dispatchUserLeave(run(super::onUserLeaveHint)); }
    @Override public boolean onGenericMotionEvent(MotionEvent event) { return handler.dispatchGenericMotion(event, () -> super.onGenericMotionEvent(event)); }

    public boolean isActive() { return !isFinishing(); }
    /**
     * Reports RESULT_OK, and the next overload reports RESULT_CANCELED with null data; both go
     * through the dispatching override, so the handler sees them as real results.
     */
    public void onActivityResult(int requestCode, Intent data) { onActivityResult(requestCode, RESULT_OK, data); }
    public void onRequestCode(int requestCode) { onActivityResult(requestCode, RESULT_CANCELED, null); }
    /**
     * The key code is taken from the event itself.
     */
    public boolean onKeyLongPress(KeyEvent event) { return onKeyLongPress(event.getKeyCode(), event); }

    public Activity getAct() { return this; }
    public void finishAct() { finish(); }
    public int getBIsInitReady() { return bIsInitReady; }
    /**
     * Each non-zero call notifies again, so calling with 1 twice gives two onReady calls; calling
     * with 0 resets without notice.
     */
    public void setBIsInitReady(int ready) {
        bIsInitReady = ready;
        if (ready != 0) listener.onReady();
    }

    /**
     * Marks the host ready through the setter, so listener.onReady fires.
     */
    public void prepareHelper() { setBIsInitReady(1); }
    public boolean isLoading() { return bIsInitReady == 0; }
    /**
     * Inflated without a parent, so the root's layout parameters are not applied; the view then
     * goes through the setContentView override below.
     */
    public void onLayoutRes(int layoutRes) { setContentView(getLayoutInflater().inflate(layoutRes, null)); }
    public String getStringById(int resId) { return getString(resId); }
    public ApplicationInfo getAppInfo() { return getApplicationInfo(); }
    public BaseActivityHelper getHelper() { return helper; }
    @Override public void setContentView(View view) {
        super.setContentView(view);
        listener.onViewAttached(view);
        // The click listener is set on the passed root view only and reports that view's id.
        view.setOnClickListener(clicked -> listener.onSelected(clicked.getId()));
    }
    /**
     * These call the overrides, so the handler still sees the event.
     */
    public void onBackPressedHelper() { onBackPressed(); }
    public void onResumeHelper() { onResume(); }
    public Intent getIntentData() { return getIntent(); }
    @Override public View findViewById(int resId) { return super.findViewById(resId); }
}
