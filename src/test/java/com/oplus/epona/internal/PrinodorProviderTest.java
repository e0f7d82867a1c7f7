/*
 * Checks the content provider behind the prinodor URI through the Robolectric content resolver.
 * The first test covers what its call methods return with and without the security permission. It
 * also checks that the returned binder turns a Settings.System putString request into a real
 * settings write, and that the provider's dump lists the component that handled it. The second
 * test checks that ActivityStackTracker drops only the destroyed activity and keeps the newer one.
 */
package com.oplus.epona.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.activity.ActivityStackTracker;

import com.oplus.epona.IRemoteTransfer;
import com.oplus.epona.Request;
import com.oplus.epona.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.PrintWriter;
import java.io.StringWriter;

@RunWith(RobolectricTestRunner.class)
public class PrinodorProviderTest {
    /**
     * Both the resolver calls and ShadowContentResolver.getProvider look the provider up by this
     * URI.
     */
    private static final Uri URI = Uri.parse("content://com.oplus.hamlet.prinodor");

    @Test
    public void callerWithPermissionGetsBinderThatWritesSettingsThroughTheChain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();

        // Without the permission: no binder, launchComponent still answered.
        Bundle denied = resolver.call(URI, "launchComponent", null, null);
        assertFalse(denied.containsKey("KEY_REMOTE_TRANSFER"));
        assertTrue(denied.getBoolean("KEY_LAUNCH_SUCCESS"));

        // The grant comes only after the denied call, so that first call really runs without the
        // permission; Robolectric applies the grant to the checks made after it.
        shadowOf(app).grantPermissions("com.oplus.permission.safe.SECURITY");
        // The binder comes back in the reply bundle under KEY_REMOTE_TRANSFER, and asInterface
        // wraps it so the requests below go through the IRemoteTransfer interface.
        IRemoteTransfer transfer = IRemoteTransfer.Stub.asInterface(
                resolver.call(URI, "getRemoteTransfer", null, null).getBinder("KEY_REMOTE_TRANSFER"));
        assertNotNull(transfer);

        // The request SettingsHelper.putSystemString builds on API <= 33.
        Bundle bundle = new Bundle();
        bundle.putString("SETTINGS_KEY", "color_vision_test_key");
        bundle.putString("SETTINGS_VALUE", "3");
        // Component "Settings.System" and action "putString" choose the handler, the bundle
        // carries the key and value, and the two nulls fill the remaining Request arguments.
        Response response = transfer.call(new Request("Settings.System", "putString", bundle, null, null));
        assertTrue(response.c());
        assertTrue(response.f.getBoolean("result"));
        // Reading the value back through the resolver shows that the write reached the system
        // settings, not only that the handler replied.
        assertEquals("3", Settings.System.getString(resolver, "color_vision_test_key"));

        // A component nobody registered fails.
        assertFalse(transfer.call(new Request("Unknown", "putString", bundle, null, null)).c());

        StringWriter out = new StringWriter();
        // The dump is asked for with one argument, and the writer flushes automatically so the
        // captured text can be searched right away.
        ShadowContentResolver.getProvider(URI).dump(null, new PrintWriter(out, true), new String[] {"oplus_prinodor"});
        // The expected form is the component name, a line break, then the action indented under an
        // arrow; passing the dump as the message prints all of it on failure.
        assertTrue(out.toString(), out.toString().contains("Settings.System : \n    -> putString"));
    }

    @Test
    public void destroyingTheOlderOfTwoActivitiesKeepsTheNewerTracked() {
        // Registering the tracker's callbacks on the application makes every activity built after
        // this point report its lifecycle to it.
        ActivityStackTracker tracker = new ActivityStackTracker();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker.callbacks);
        ActivityController<Activity> older = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> newer = Robolectric.buildActivity(Activity.class).setup();
        // Only the older activity goes through pause, stop and destroy while the newer one stays
        // resumed, so exactly one entry must remain, and it must hold the newer activity.
        older.pause().stop().destroy();
        assertEquals(1, tracker.activities.size());
        assertSame(newer.get(), tracker.activities.peek().get());
    }
}
