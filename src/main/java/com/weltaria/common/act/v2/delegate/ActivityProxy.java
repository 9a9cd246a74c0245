/*
 * Mirrors a subset of Activity methods so that callers can forward lifecycle, input, window,
 * asset, file and system-service calls through one interface. The key, touch and motion methods
 * keep the boolean returns of their Activity counterparts.
 */
package com.weltaria.common.act.v2.delegate;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public interface ActivityProxy {
    void onStart();

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onTouchEvent(MotionEvent event);

    File getDataDir();

    Window getWindow();

    void onPause();

    AssetManager getAssets();

    boolean isActive();

    /**
     * Declares FileNotFoundException, so every caller must catch or rethrow it.
     */
    FileOutputStream openFileOutput(String name, int mode)
            throws FileNotFoundException;

    Object getSystemService(String name);

    void onRestart();

    void onRequestCode(int requestCode);

    /**
     * Takes only a request code and an Intent, with no result code; the request code also has its
     * own onRequestCode entry.
     */
    void onActivityResult(int requestCode, Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onConfigurationChanged(@NonNull Configuration newConfig);

    void onCreate(Bundle savedInstanceState);

    void addContentView(View view, ViewGroup.LayoutParams params);

    void onMultiWindowModeChanged(boolean isInMultiWindowMode);

    boolean onKeyUp(int keyCode, KeyEvent event);

    boolean onKeyLongPress(KeyEvent event);

    boolean dispatchTouchEvent(MotionEvent ev);

    void onStop();

    boolean onGenericMotionEvent(MotionEvent event);
}
