/*
 * Checks with Robolectric that ExampleActivity routes lifecycle, input and view events to its
 * delegates. One reflection Proxy implements all three delegate interfaces, records each call name
 * in order with its arguments, and by default runs the trailing ResultProvider so the real
 * Activity behaviour happens. Naming a method in consumed makes it return true without running
 * super. The delegate is stored in the static fields before each test, since the Activity reads
 * them from creation on.
 */
package com.weltaria.common.act.v2.delegate;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Only the latest arguments per method name are kept; earlier calls are overwritten.
     */
    private final Map<String, Object[]> lastArgs = new HashMap<>();
    /**
     * Empty matches no method, so by default nothing is consumed.
     */
    private String consumed = "";

    @Before
    public void setDelegates() {
        Object delegate = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ActivityEventHandler.class, LifecycleHooks.class, ViewListener.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // Left out of the ordered list so it holds only event callbacks.
                    if (!name.equals("getResources")) calls.add(name);
                    lastArgs.put(name, args);
                    // Puts a marker into the saved state to show it reaches the recreated
                    // Activity.
                    if (name.equals("onSaveState")) ((Bundle) args[0]).putString("kept", "state");
                    if (name.equals(consumed)) return true;
                    Object last = args == null ? null : args[args.length - 1];
                    // Methods without a provider, such as the hooks and listener calls, return
                    // null.
                    return last instanceof ResultProvider ? ((ResultProvider<?>) last).get() : null;
                });
        ExampleActivity.handler = (ActivityEventHandler) delegate;
        ExampleActivity.hooks = (LifecycleHooks) delegate;
        ExampleActivity.listener = (ViewListener) delegate;
    }

    @Test
    public void eventsReachTheHandlerAndHooks() {
        ActivityProxy proxy = Robolectric.buildActivity(ExampleActivity.class).setup().recreate().get();
        // Recreate pauses, stops, saves and destroys the first instance, then creates, starts,
        // restores and resumes a new one.
        assertEquals(Arrays.asList("dispatchCreate", "onCreateHook", "dispatchStart", "dispatchResume",
                "dispatchPause", "dispatchStop", "dispatchSaveState", "onSaveState", "dispatchDestroy", "onDestroyHook",
                "dispatchCreate", "onCreateHook", "dispatchStart", "dispatchRestoreState", "dispatchResume",
                "dispatchWindowFocus"), calls);
        // The marker from onSaveState reaches the new instance's create hook.
        assertEquals("state", ((Bundle) lastArgs.get("onCreateHook")[0]).getString("kept"));

        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        consumed = "dispatchKeyDown";
        // Consumed, so true comes back without the super call; onKeyUp is not consumed and returns
        // super's false.
        assertTrue(proxy.onKeyDown(KeyEvent.KEYCODE_A, key));
        assertFalse(proxy.onKeyUp(KeyEvent.KEYCODE_A, key));
        proxy.onActivityResult(7, new Intent());
        // Index 1 holds the result code given to dispatchActivityResult.
        assertEquals(Activity.RESULT_OK, lastArgs.get("dispatchActivityResult")[1]);
        proxy.onRequestCode(8);
        assertEquals(Activity.RESULT_CANCELED, lastArgs.get("dispatchActivityResult")[1]);
        proxy.onKeyLongPress(key);
        assertSame(key, lastArgs.get("dispatchKeyLongPress")[0]);
    }

    @Test
    public void hostAndHelperReachTheListener() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).create().get();
        ActivityHelperHost host = activity;
        // simple_list_item_1 has text1 as its root, so the root given to onViewAttached and the
        // clicked view are both text1.
        host.onLayoutRes(android.R.layout.simple_list_item_1);
        View text = host.findViewById(android.R.id.text1);
        assertSame(text, lastArgs.get("onViewAttached")[0]);
        text.performClick();
        assertEquals(android.R.id.text1, lastArgs.get("onSelected")[0]);
        // The ready flag starts at zero after create.
        assertTrue(host.isLoading());
        host.prepareHelper();
        assertFalse(host.isLoading());
        assertTrue(calls.contains("onReady"));
        assertEquals("OK", host.getStringById(android.R.string.ok));
        ((ActivityRef) activity).finishAct();
        assertTrue(activity.isFinishing());
        // isActive is the inverse of isFinishing.
        assertFalse(activity.isActive());
    }
}
