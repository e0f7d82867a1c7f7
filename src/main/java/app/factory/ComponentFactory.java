package app.factory;

import android.content.Context;

import androidx.annotation.StyleRes;

import app.poplist.TouchAnchorHelper;
import app.update.ComponentDelegate;
import app.update.ResultCallbacks;
import app.update.impl.DefaultComponentDelegate;
import app.update.impl.DefaultResultCallbacks;

import update.AbstractAppBoardUpdate;

/**
 * Supplies the default view callbacks and delegate. The base class is configured only from the
 * builder.
 */
public class ComponentFactory extends AbstractAppBoardUpdate {

    public ComponentFactory(ComponentFactoryBuilder builder, TouchAnchorHelper.ClickCallback callbacks) {
        super(builder);
    }

    @Override
    public ResultCallbacks createView(Context context, Integer themeResId) {
        // Each call builds a new callbacks object bound to the given context and theme.
        return new DefaultResultCallbacks(context, themeResId);
    }

    @Override
    public ComponentDelegate createDelegate(Context context) {
        return new DefaultComponentDelegate(context);
    }

    /**
     * Only forwards the context and a style resource id to the base builder.
     */
    public static class ComponentFactoryBuilder extends AbstractAppBoardUpdate.Builder {
        public ComponentFactoryBuilder(Context context, @StyleRes int themeResId) {
            super(context, themeResId);
        }
    }
}
