/*
 * Bottom-sheet dialog that keeps two small-screen flags in step with the configuration. It
 * recomputes them when attached to a window and again after each configuration change passed to K,
 * once the superclass has handled that change.
 */
package com.garberex.appcompat.statement;

import android.content.res.Configuration;

import com.garberex.appcompat.panel.COUIBottomSheetDialog;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public class COUIIndividualStatementDialog extends COUIBottomSheetDialog {

    public boolean B0;

    public boolean C0;

    // Tracks whether a small screen is shown in landscape (B0) or in portrait (C0).
    public final void M(Configuration configuration) {
        // A smallest width below 480dp counts as small, so a 360dp phone qualifies in either
        // orientation while a 600dp tablet never does.
        boolean isSmallScreen = configuration.smallestScreenWidthDp < 480;
        // Any orientation other than portrait counts here, including landscape and undefined.
        boolean isSmallLandscape = isSmallScreen && configuration.orientation != Configuration.ORIENTATION_PORTRAIT;
        if (this.B0 != isSmallLandscape) {
            this.B0 = isSmallLandscape;
            throw null;
        }
        boolean isSmallPortrait = isSmallScreen && configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (this.C0 != isSmallPortrait) {
            this.C0 = isSmallPortrait;
            throw null;
        }
    }

    @Override
    public void K(@NotNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "configuration");
        super.K(newConfig);
        M(newConfig);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // At attach time the flags come from the context's current resource configuration.
        Configuration configuration = getContext().getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "context.resources.configuration");
        M(configuration);
    }

    protected COUIIndividualStatementDialog() {
        super(null, 0, 0.0f, 0.0f);
    }
}
