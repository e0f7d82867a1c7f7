/*
 * Base activity that registers itself with the shared AppRuntime instance before any content view
 * is set, and that lays its window out behind the system bars from onCreate. Subclasses opt into a
 * transparent navigation bar without enforced contrast by overriding isEdgeToEdgeEnabled.
 */
package com.oplus.hamlet.common.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import org.jetbrains.annotations.Nullable;

import runtime.AppRuntime;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void setContentView(final int layoutResID) {
        // Each overload runs the same steps, calling getSupportActionBar and discarding its
        // result, then registering with AppRuntime before delegating, so registration happens
        // whichever overload a subclass uses.
        getSupportActionBar();
        AppRuntime.Holder.INSTANCE.register(this);
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(final @Nullable View view) {
        getSupportActionBar();
        AppRuntime.Holder.INSTANCE.register(this);
        super.setContentView(view);
    }

    @Override
    public void setContentView(final @Nullable View view, final @Nullable ViewGroup.LayoutParams params) {
        getSupportActionBar();
        AppRuntime.Holder.INSTANCE.register(this);
        super.setContentView(view, params);
    }

    /**
     * Defaults to false, so only subclasses that override this get the transparent navigation bar.
     */
    public boolean isEdgeToEdgeEnabled() {
        return false;
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied regardless of isEdgeToEdgeEnabled, so content is drawn under the system bars
        // even when the flag is false.
        getWindow().setDecorFitsSystemWindows(false);
        if (isEdgeToEdgeEnabled()) {
            ViewCompat.getWindowInsetsController(getWindow().getDecorView());
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarContrastEnforced(false);
        }
    }

    @Override
    public void onNewIntent(final @Nullable Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest intent rather than
        // the one that first launched the activity.
        setIntent(intent);
    }

}
