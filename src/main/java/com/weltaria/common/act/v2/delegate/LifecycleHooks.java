/*
 * Hooks for creation with a Bundle, saving state into one, and destruction.
 */
package com.weltaria.common.act.v2.delegate;

import android.os.Bundle;

public interface LifecycleHooks {
    void onCreateHook(Bundle savedInstanceState);
    void onSaveState(Bundle outState);
    void onDestroyHook();
}
