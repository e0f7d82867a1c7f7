/* Stand-in for the system updater (SAU) client SDK's update performer (Builder is the base's): the
 * app's ComponentFactory, which gives PatchUpdater the app's own update dialog. */
package sau;

import app.factory.ComponentFactory;

public class AppBoardUpdate extends ComponentFactory {

    public AppBoardUpdate(Builder builder, Object callbacks) {
        super(new ComponentFactoryBuilder(builder.context, builder.themeResId), null);
    }
}
