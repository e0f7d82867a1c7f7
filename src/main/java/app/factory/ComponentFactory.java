package app.factory;

import android.content.Context;

import androidx.annotation.StyleRes;

import app.poplist.TouchAnchorHelper;
import app.update.ComponentDelegate;
import app.update.UpdateDialog;
import app.update.impl.DefaultComponentDelegate;
import app.update.impl.DefaultUpdateDialog;

import update.AbstractAppBoardUpdate;

/**
 * Supplies the default update dialog and delegate. The base class is configured only from the
 * builder.
 */
public class ComponentFactory extends AbstractAppBoardUpdate {

    public ComponentFactory(ComponentFactoryBuilder builder, TouchAnchorHelper.ClickCallback callbacks) {
        super(builder);
    }

    @Override
    public UpdateDialog createView(Context context, Integer themeResId) {
        // Each call builds a new dialog bound to the given context and theme.
        return new DefaultUpdateDialog(context, themeResId);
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
