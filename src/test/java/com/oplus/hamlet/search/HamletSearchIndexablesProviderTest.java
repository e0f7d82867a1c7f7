/*
 * Checks, under Robolectric, what the app's settings-search provider returns at three paths under
 * one base URI: the single screen row and where its intent leads, the raw-data rows built from the
 * provider's own list, and the non-indexable keys, which change with the vision_correction_type
 * system setting. Each test queries through the application's ContentResolver, so the provider is
 * reached by its authority as any caller would reach it. The keys helper collects the first column
 * of every row that query returns.
 */
package com.oplus.hamlet.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import com.oplus.hamlet.app.correction.VisionCorrectionActivity;
import com.oplus.hamlet.common.base.BaseSearchIndexablesProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HamletSearchIndexablesProviderTest {
    /**
     * Every query appends a path such as indexables_xml_res or non_indexables_key to this
     * authority and prefix.
     */
    private static final String BASE = "content://com.oplus.hamlet.search/settings/";

    @Test
    public void indexesTheCorrectionScreenAndOpensIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The try-with-resources block closes the cursor even when an assertion fails.
        try (Cursor row = app.getContentResolver().query(Uri.parse(BASE + "indexables_xml_res"), null, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // Columns 1, 3, 4 and 5 are pinned exactly; column 2 is only checked for the title
            // after its last semicolon.
            assertEquals(2131951616, row.getInt(1));
            assertTrue(row.getString(2).endsWith(";Colour vision correction"));
            assertEquals(2131231642, row.getInt(3));
            assertEquals("oplus.intent.action.VISION_CORRECTION", row.getString(4));
            assertEquals(app.getPackageName(), row.getString(5));
            // Rebuilds the launch intent from the row's action and package columns and resolves
            // it, so the test passes only if the indexed entry opens VisionCorrectionActivity; a
            // null resolution ends it with a NullPointerException.
            Intent open = new Intent(row.getString(4)).setPackage(row.getString(5));
            assertEquals(VisionCorrectionActivity.class.getName(),
                    app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        }
    }

    @Test
    public void rawDataRowsCarryTheScreenTitlesAlone() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The provider object is taken from the client so the test can push an entry straight into
        // its rawData list; getLocalContentProvider gives that object only because the provider
        // runs in the test's own process.
        BaseSearchIndexablesProvider provider = (BaseSearchIndexablesProvider)
                resolver.acquireContentProviderClient(Uri.parse(BASE)).getLocalContentProvider();
        // One default entry is added so the raw query yields exactly one row, whose column 6 is
        // then checked.
        provider.rawData.add(new BaseSearchIndexablesProvider.IndexableRawData());
        try (Cursor row = resolver.query(Uri.parse(BASE + "indexables_raw"), null, null, null, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // The two screen titles (empty: the host has no Settings app) and no sub-titles.
            assertEquals(";;", row.getString(6));
        }
    }

    @Test
    public void keysFollowTheCorrectionType() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Each write is followed by a fresh query, so these assertions hold only if the provider
        // reads the setting when queried; each returned key has the form "key;enable" or
        // "key;disable".
        Settings.System.putInt(resolver, "vision_correction_type", 0);
        List<String> off = keys(resolver);
        assertTrue(off.contains("key_correction_enable;enable"));
        assertTrue(off.contains("key_correction_red;disable"));
        assertTrue(off.contains("key_correction_strength;disable"));

        Settings.System.putInt(resolver, "vision_correction_type", 1);
        List<String> greyscale = keys(resolver);
        assertTrue(greyscale.contains("key_correction_grayscale;enable"));
        assertTrue(greyscale.contains("key_correction_strength;disable"));

        // Only with type 2 does the strength key turn to enable, and the type group itself becomes
        // disabled.
        Settings.System.putInt(resolver, "vision_correction_type", 2);
        List<String> red = keys(resolver);
        assertTrue(red.contains("key_correction_red;enable"));
        assertTrue(red.contains("key_correction_strength;enable"));
        assertTrue(red.contains("group_correction_type;disable"));
    }

    /**
     * Gathers column 0 of every row of the non-indexable-keys query, in cursor order; an empty
     * cursor gives an empty list.
     */
    private static List<String> keys(ContentResolver resolver) {
        List<String> keys = new ArrayList<>();
        try (Cursor cursor = resolver.query(Uri.parse(BASE + "non_indexables_key"), null, null, null, null)) {
            while (cursor.moveToNext()) {
                keys.add(cursor.getString(0));
            }
        }
        return keys;
    }
}
