/*
 * Handles a click on one entry of a recommended-items adapter. Unless the entry's own callback
 * consumes the click, the entry's Intent is launched from the adapter's context. The position,
 * entity and adapter are captured at construction and read again on every click.
 */
package app.preference.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.settings.Logger;

import com.oplus.hamlet.common.base.BaseApplication;
import com.oplus.hamlet.common.preference.RecommendedPreference;

import common.ext.AndroidExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EntryClickListener implements View.OnClickListener {

    public final int position;

    public final RecommendedPreference.RecommendedEntity entity;

    public final RecommendedPreference.RecommendedAdapter adapter;

    public EntryClickListener(int position, RecommendedPreference.RecommendedEntity recommendedEntity, RecommendedPreference.RecommendedAdapter recommendedAdapter) {
        this.position = position;
        this.entity = recommendedEntity;
        this.adapter = recommendedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        RecommendedPreference.RecommendedEntity recommendedEntity = this.entity;
        RecommendedPreference.RecommendedAdapter recommendedAdapter = this.adapter;
        // Throws before any callback runs if the entity or adapter captured at construction was
        // null.
        Intrinsics.checkNotNullParameter(recommendedEntity, "$entity");
        Intrinsics.checkNotNullParameter(recommendedAdapter, "this$0");
        // Position 0 and negative positions are ignored, so a click on the first item does
        // nothing.
        if (position > 0) {
            Function0<Boolean> booleanCallback = recommendedEntity.getOnClickListener();
            // A missing callback counts as false, so the click falls through to the Intent. A
            // callback that returns true consumes the click, and no activity starts.
            boolean booleanValue = booleanCallback != null ? booleanCallback.invoke().booleanValue() : false;
            if (!booleanValue) {
                Intent intent = recommendedEntity.getIntent();
                if (intent != null) {
                    Context context = recommendedAdapter.getContext();
                    BaseApplication baseApplication = AndroidExtKt.app;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    // Starting an activity from a context that is not an Activity needs a new
                    // task, so the flag is added only in that case.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // An Intent that no activity can handle is skipped without a log. A launch
                    // that still throws is logged instead of propagating out of onClick.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            String message = e.getMessage();
                            Logger.logDebug("AndroidExt", "gotoActivity failed: intent=" + intent + ", e=" + message, null, 4);
                        }
                    }
                }
            }
        }
    }
}
