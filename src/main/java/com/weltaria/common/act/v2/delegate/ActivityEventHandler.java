/*
 * Declares one entry per activity callback, each taking that callback's own arguments plus a
 * ResultProvider. The provider's type parameter follows the method's return type: Boolean for the
 * boolean key, touch and motion methods, Resources for getResources, and Object for every void
 * lifecycle or result method. Nothing here fixes a call order or shared state, so implementers get
 * only what each call passes in.
 */
package com.weltaria.common.act.v2.delegate;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Actions to be handled for activity events
 */
public interface ActivityEventHandler {
     void dispatchCreate(Bundle stateBundle, ResultProvider<Object> resultProvider);
     void dispatchStart(ResultProvider<Object> resultProvider);
     boolean dispatchKeyDown(int keyCode, KeyEvent event, ResultProvider<Boolean> resultProvider);
     /**
      * dispatchTouch and dispatchTouchEvent have the same parameters and return type but are
      * separate methods, so each must be implemented on its own.
      */
     boolean dispatchTouch(MotionEvent event, ResultProvider<Boolean> resultProvider);
     void dispatchResume(ResultProvider<Object> resultProvider);
     /**
      * Unlike the dispatch methods, this returns a Resources value, and its provider is typed to
      * match.
      */
     Resources getResources(ResultProvider<Resources> resultProvider);
     void dispatchPause(ResultProvider<Object> resultProvider);
     void dispatchRestart(ResultProvider<Object> resultProvider);
     void dispatchStop(ResultProvider<Object> resultProvider);
     /**
      * Carries both the request code and the result code along with the returned Intent.
      */
     void dispatchActivityResult(int requestCode, int resultCode, Intent data,ResultProvider<Object> resultProvider);
     void dispatchTrimMemory(int level, ResultProvider<Object> resultProvider);
     void dispatchRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, ResultProvider<Object> resultProvider);
     void dispatchNewIntent(Intent intent, ResultProvider<Object> resultProvider);
     void dispatchConfigurationChanged(@NonNull Configuration newConfig, ResultProvider<Object> resultProvider);
     void dispatchSaveState(Bundle outState, ResultProvider<Object> resultProvider);
     void dispatchDestroy(ResultProvider<Object> resultProvider);
     boolean dispatchKeyLongPress(KeyEvent event, ResultProvider<Boolean> resultProvider);
     boolean dispatchTouchEvent(MotionEvent event, ResultProvider<Boolean> resultProvider);
     void dispatchWindowFocus(boolean hasFocus, ResultProvider<Object> resultProvider);
     boolean dispatchKeyUp(int keyCode, KeyEvent event, ResultProvider<Boolean> resultProvider);
     void dispatchBackPressed(ResultProvider<Object> resultProvider);
     void dispatchRestoreState(Bundle savedInstanceState, ResultProvider<Object> resultProvider);
     void dispatchUserLeave(ResultProvider<Object> resultProvider);
     boolean dispatchGenericMotion(MotionEvent event, ResultProvider<Boolean> resultProvider);
}
