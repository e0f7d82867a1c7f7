/*
 * Base fragment that places a subclass's content layout inside a shared titled layout with a
 * toolbar, and lets subclasses swap in a wrapped Context and LayoutInflater. getContext and
 * onGetLayoutInflater call the wrapContext and wrapLayoutInflater hooks, cache the first result
 * that differs from the framework's, and log the swap. A wrapped context is also registered with
 * AppRuntime. onCreateView inflates the frame and puts the content layout into main_content, and
 * onViewCreated sets the toolbar title, back icon and navigation listener and pads the content
 * below the toolbar.
 */
package com.oplus.hamlet.common.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.R;

import common.ext.AndroidExtKt;
import common.ext.Dispatcher;

import java.util.Objects;

import listener.NavigationClickListener;

import app.settings.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.AppRuntime;

public abstract class BaseFragment extends Fragment {

    /**
     * Layout inflated into the main_content container of the titled frame.
     */
    public abstract int getContentLayoutId();

    /**
     * String resource for the toolbar title; 0 gives an empty title.
     */
    public abstract int getTitleResId();

    /**
     * Cached once wrapContext returns a context that differs from the framework one; stays null
     * while the hook returns null or an equal context.
     */
    public @Nullable Context wrappedContext;
    public @Nullable LayoutInflater cachedLayoutInflater;

    @Override
    public final @Nullable Context getContext() {
        if (wrappedContext != null) {
            return wrappedContext;
        }
        final Context rawCtx = super.getContext();
        if (rawCtx == null) {
            return null;
        }
        final Context realCtx = wrapContext(rawCtx);
        // A null result means no wrapping, so the framework context is returned uncached and the
        // hook runs again on the next call.
        if (realCtx == null) {
            return rawCtx;
        }
        // An equal context is returned but not cached, so the hook also runs again on the next
        // call.
        if (Objects.equals(realCtx, rawCtx)) {
            return realCtx;
        }
        // Registration and logging happen once, because later calls return the cached context
        // above.
        AppRuntime.Holder.INSTANCE.register(realCtx);
        wrappedContext = realCtx;
        Logger.logDebug(BaseFragment.class.getSimpleName(), "getContext: rawCtx=" + Dispatcher.describe(rawCtx) + ", realCtx=" + Dispatcher.describe(realCtx), null, 4);
        return realCtx;
    }

    /**
     * The default hook returns null, which keeps the framework context.
     */
    public @Nullable Context wrapContext(final @NotNull Context rawCtx) {
        return null;
    }

    @Nullable
    @Override
    public final View onCreateView(final @NotNull LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        final int layoutId = R.layout.fragment_base_titled;
        // Throws NullPointerException when there is no container, so this fragment must be added
        // into a view container.
        Objects.requireNonNull(container);
        final View viewGroup = inflater.inflate(layoutId, container, false);
        final int contentLayoutId = getContentLayoutId();
        // The subclass layout goes into the main_content view of the frame that was just inflated.
        AndroidExtKt.inflate(contentLayoutId, viewGroup.findViewById(R.id.main_content));
        return viewGroup;
    }

    @Override
    public void onViewCreated(final @NotNull View view, final @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // VisionDetectD15Fragment gets no toolbar setup and no content padding.
        if (!(this instanceof VisionDetectD15Fragment)) {
            final int title = getTitleResId();
            final View rootView = getView();
            Objects.requireNonNull(rootView);
            final Toolbar toolbarView = rootView.findViewById(R.id.toolbar);
            String titleText;
            if (title == 0) {
                titleText = "";
            } else {
                titleText = AndroidExtKt.getString(title);
            }
            toolbarView.setTitle(titleText);
            toolbarView.setNavigationIcon(R.drawable.coui_back_arrow);
            final NavigationClickListener navigationClickListener = new NavigationClickListener(this, 1);
            toolbarView.setNavigationOnClickListener(navigationClickListener);
            final Resources resources = AndroidExtKt.getResources();
            final int top = resources.getDimensionPixelSize(R.dimen.toolbar_top_padding);
            final int divHeight = resources.getDimensionPixelSize(R.dimen.toolbar_divider_height);
            // Top padding is the toolbar padding plus the divider height; for example, 100px plus
            // 2px gives 102px, while start, end and bottom stay 0.
            final int topPadding = top + divHeight;
            final View contentRoot = getView();
            Objects.requireNonNull(contentRoot);
            contentRoot.findViewById(R.id.main_content).setPaddingRelative(0, topPadding, 0, 0);
        }
    }

    @Override
    public final @NotNull LayoutInflater onGetLayoutInflater(final @Nullable Bundle savedInstanceState) {
        if (cachedLayoutInflater != null) {
            return cachedLayoutInflater;
        }
        // This goes through getContext, so the inflater hook receives the wrapped context when one
        // exists.
        final Context ctx = getContext();
        if (ctx == null) {
            // Without a context the inflater hook is not consulted at all.
            return super.onGetLayoutInflater(savedInstanceState);
        }
        final LayoutInflater rawLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        final LayoutInflater realLayoutInflater = wrapLayoutInflater(ctx, rawLayoutInflater);
        if (realLayoutInflater == null) {
            return rawLayoutInflater;
        }
        // As in getContext, a null or equal result is returned without caching, so the hook runs
        // again on the next call.
        if (Objects.equals(realLayoutInflater, rawLayoutInflater)) {
            return realLayoutInflater;
        }
        cachedLayoutInflater = realLayoutInflater;
        Logger.logDebug(BaseFragment.class.getSimpleName(), "onGetLayoutInflater: rawLayoutInflater=" + Dispatcher.describe(rawLayoutInflater) + ", realLayoutInflater=" + Dispatcher.describe(cachedLayoutInflater), null, 4);
        return realLayoutInflater;
    }

    /**
     * The default hook returns null, which keeps the framework inflater.
     */
    public @Nullable LayoutInflater wrapLayoutInflater(final @NotNull Context ctx, final @NotNull LayoutInflater inflater) {
        return null;
    }

}
