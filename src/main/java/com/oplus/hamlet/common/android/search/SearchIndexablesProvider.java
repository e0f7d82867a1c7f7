/*
 * Read-only content provider that serves search-index cursors on four fixed paths under its own
 * authority. attachInfo builds the UriMatcher from the authority in the ProviderInfo and rejects
 * the provider unless it is exported, grants URI permissions and requires the
 * READ_SEARCH_INDEXABLES read permission. getType and query then route each matched path by its
 * code. Three query paths delegate to abstract methods that subclasses implement, the site-map
 * path returns no cursor, and insert, update and delete always throw. uriMatcher is set only in
 * attachInfo, so it must run before getType or query.
 */
package com.oplus.hamlet.common.android.search;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SearchIndexablesProvider extends ContentProvider {
    // URI match codes
    private static final int MATCH_XML_RES_CODE = 1;
    private static final int MATCH_RAW_CODE = 2;
    private static final int MATCH_NON_INDEXABLE_KEYS_CODE = 3;
    private static final int MATCH_SITES_CODE = 4;

    /**
     * Authority taken from the manifest entry in attachInfo; every matched URI must use it.
     */
    public String authority;
    public UriMatcher uriMatcher;


    @Override
    public void attachInfo(@Nullable Context context, @Nullable ProviderInfo info) {
        // requireNonNull throws NullPointerException when info is null or carries no authority, so
        // the checks below only ever see a non-null info.
        authority = Objects.requireNonNull(info != null ? info.authority : null);

        // NO_MATCH makes any unregistered path return -1, which falls through to the default
        // branches of getType and query.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "settings/indexables_xml_res", MATCH_XML_RES_CODE);
        uriMatcher.addURI(authority, "settings/indexables_raw", MATCH_RAW_CODE);
        uriMatcher.addURI(authority, "settings/non_indexables_key", MATCH_NON_INDEXABLE_KEYS_CODE);
        uriMatcher.addURI(authority, "settings/site_map_pairs", MATCH_SITES_CODE);

        // These checks run after the matcher is built but before super.attachInfo, so a
        // misconfigured provider fails while it is being attached.
        if (!info.exported) {
            throw new SecurityException("Provider must be exported");
        }

        if (!info.grantUriPermissions) {
            throw new SecurityException("Provider must grantUriPermissions");
        }

        if (!Objects.equals("android.permission.READ_SEARCH_INDEXABLES", info.readPermission)) {
            throw new SecurityException("Provider must be protected by READ_SEARCH_INDEXABLES");
        }

        super.attachInfo(context, info);
    }

    @Override
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Delete not supported");
    }

    @Nullable
    @Override
    public String getType(@NotNull Uri uri) {
        final int match = uriMatcher.match(uri);

        // An unknown URI throws IllegalArgumentException here but UnsupportedOperationException in
        // query; for example, settings/other matches -1 and throws in both.
        return switch (match) {
            case MATCH_XML_RES_CODE -> "vnd.android.cursor.dir/indexables_xml_res";
            case MATCH_RAW_CODE -> "vnd.android.cursor.dir/indexables_raw";
            case MATCH_NON_INDEXABLE_KEYS_CODE -> "vnd.android.cursor.dir/non_indexables_key";
            case MATCH_SITES_CODE -> "vnd.android.cursor.dir/site_map_pairs";
            default -> throw new IllegalArgumentException("Unknown URI " + uri);
        };
    }

    @Nullable
    @Override
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("Insert not supported");
    }

    @Nullable
    @Override
    public Cursor query(@NotNull Uri uri,
                        @Nullable String[] projection,
                        @Nullable String selection,
                        @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {

        final int match = uriMatcher.match(uri);

        return switch (match) {
            case MATCH_RAW_CODE -> queryRawData();
            case MATCH_XML_RES_CODE -> queryXmlResources();
            case MATCH_NON_INDEXABLE_KEYS_CODE -> queryNonIndexableKeys();
            // site_map_pairs is registered and has a MIME type, but a query on it returns a null
            // cursor.
            case MATCH_SITES_CODE -> null;
            default -> throw new UnsupportedOperationException("Unknown Uri " + uri);
        };
    }

    @Override
    public int update(@NotNull Uri uri,
                      @Nullable ContentValues values,
                      @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Update not supported");
    }

    // Methods to override

    /**
     * Cursor returned for the settings/indexables_xml_res URI.
     */
    public abstract @Nullable Cursor queryXmlResources();

    /**
     * Cursor returned for the settings/indexables_raw URI.
     */
    public abstract @Nullable Cursor queryRawData();

    /**
     * Cursor returned for the settings/non_indexables_key URI.
     */
    public abstract @Nullable Cursor queryNonIndexableKeys();

}
