/*
 * Checks in one test that Robolectric loaded the app's manifest and resources. It checks the
 * package name, reads a string by its fixed numeric id, and confirms that the manifest's
 * application theme resolves colorPrimary.
 */
package com.oplus.hamlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource step: the manifest is read, a pinned string id resolves, the AppCompat theme applies. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void manifestPinnedStringAndThemeResolve() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.oplus.hamlet", app.getPackageName());
        // app_name's id as R$string holds it.
        assertEquals("Colour vision", app.getString(0x7f100021));
        // get() without setup() is enough here, because only a theme holder is needed and the
        // activity never has to be created or shown.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(app.getApplicationInfo().theme);
        TypedValue value = new TypedValue();
        // The attribute is looked up in the app's own package; with resolveRefs true,
        // resolveAttribute follows references and returns false if the theme leaves the attribute
        // unset.
        int colorPrimary = app.getResources().getIdentifier("colorPrimary", "attr", app.getPackageName());
        assertTrue(activity.getTheme().resolveAttribute(colorPrimary, value, true));
    }
}
