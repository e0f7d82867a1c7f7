/*
 * Bottom-sheet statement dialog that maps the screen configuration to a layout type from 2 to 5
 * and hands it to M. N makes the choice, and it runs on show, on configuration changes passed to
 * K, and on inset updates through L, which caches the width and v it last saw. The flag set
 * through D gates everything: while it is false, type 5 is chosen whatever the screen shape.
 */
package com.garberex.appcompat.statement;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowInsets;

import com.garberex.appcompat.panel.COUIBottomSheetDialog;

import f0.w_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class COUIUserStatementDialog extends COUIBottomSheetDialog {

    public boolean B0;

    public int C0;

    public int D0;

    // Picks the statement layout type for the given configuration.
    public final void N(Configuration configuration) {
        if (!this.B0) {
            M(5, configuration);
            throw null;
        }
        // Type 5 is also chosen when x.a_2.f accepts the width and the width is below e_2.a_2.b.
        if (x.a_2.f(configuration.screenWidthDp) && configuration.screenWidthDp < e_2.a_2.b.getValue()) {
            M(5, configuration);
            throw null;
        }
        // Landscape on a normal-size long screen picks type 3.
        if (!w_2.j(w_2.a(getContext())) && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL && (configuration.screenLayout & Configuration.SCREENLAYOUT_LONG_MASK) == Configuration.SCREENLAYOUT_LONG_YES) {
            M(3, configuration);
            throw null;
        }
        // A height at or below e_2.a_2.c picks type 4, and anything left falls back to type 2.
        if (configuration.screenHeightDp <= e_2.a_2.c.getValue()) {
            M(4, configuration);
            throw null;
        }
        M(2, configuration);
        throw null;
    }

    @Override
    public void D(boolean enabled) {
        super.D(enabled);
        // The flag is recorded after the superclass call, and N reads it to force type 5 while it
        // is false.
        this.B0 = enabled;
    }

    @Override
    public void K(@NotNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "configuration");
        super.K(newConfig);
        // N runs only when the context's current width already matches the width in newConfig, and
        // a mismatch returns early.
        if (getContext().getResources().getConfiguration().screenWidthDp != newConfig.screenWidthDp) {
            return;
        }
        N(newConfig);
    }

    @Override
    public void L(@Nullable View view, @Nullable WindowInsets windowInsets, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout pass is skipped when neither the width nor v changed since the last call, for
        // example a width of 411 both times with the same v.
        if (this.C0 == context.getResources().getConfiguration().screenWidthDp && this.D0 == v) {
            return;
        }
        this.C0 = context.getResources().getConfiguration().screenWidthDp;
        this.D0 = v;
        Configuration configuration = context.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        N(configuration);
        throw null;
    }

    public final void M(int type, Configuration configuration) {
        if (type == 0) {
            throw null;
        }
        // The type is shifted to a zero-based index, so type 2 gives 1 and type 3 gives 2.
        int index = type - 1;
        if (index == 1) {
            throw null;
        }
        if (index != 2) {
            throw null;
        }
        throw null;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void show() {
        super.show();
        Configuration configuration = getContext().getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
        N(configuration);
        throw null;
    }

    protected COUIUserStatementDialog() {
        super(null, 0, 0.0f, 0.0f);
    }
}
