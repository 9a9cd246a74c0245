/*
 * Callbacks for an attached view, a selected id, and readiness.
 */
package com.weltaria.common.act.v2.delegate;

import android.view.View;

public interface ViewListener {
    void onViewAttached(View createdView);

    void onSelected(int selectedId);

    void onReady();
}
