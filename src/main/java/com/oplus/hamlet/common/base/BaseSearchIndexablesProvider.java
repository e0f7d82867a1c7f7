/*
 * Collects a component's search entries and serves them as three cursors: XML resources, raw data
 * and non-indexable keys. Subclasses fill the shared resources and rawData lists, add keys through
 * addKey from prepareKeys, and answer isKeyEnabled and getScreenTitles. queryNonIndexableKeys
 * calls prepareKeys before it reads keys, so keys added there show up in the same query. Resource
 * rows and raw rows both carry a search-hint string from buildIndexData. That method resolves
 * screen titles in other packages with ResourceTitleResolver and sub-title resource ids with
 * IntToStringMapper.
 */
package com.oplus.hamlet.common.base;

import android.database.Cursor;
import android.database.MatrixCursor;


import com.oplus.hamlet.common.android.search.SearchIndexablesProvider;

import android.provider.SearchIndexablesContract;

import common.ext.AndroidExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Search indexable entities provider, providing search entries of components.
 * Inheriting class should override methods as necessary.
 *
 * 用于收集组件的搜索条目，提供组件内部搜索条目数据。
 * 子类应重写方法。
 */
public abstract class BaseSearchIndexablesProvider extends SearchIndexablesProvider {

    /**
     * Keys reported by queryNonIndexableKeys, one row each. Nothing here clears the list, so each
     * addKey call adds one more entry, duplicates included.
     */
    @NotNull
    public final List<String> keys = new ArrayList<>();

    /**
     * Each element yields one row in queryRawData and one null-key row in queryNonIndexableKeys;
     * neither query reads the element's content.
     */
    @NotNull
    public final List<IndexableRawData> rawData = new ArrayList<>();

    /**
     * Entries for queryXmlResources, in row order; entries whose enabled flag is false produce no
     * row.
     */
    @NotNull
    public final List<IndexableResource> resources = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    // 添加res xml
    @Override
    public @NotNull Cursor queryXmlResources() {
        MatrixCursor cursor = new MatrixCursor(SearchIndexablesContract.INDEXABLES_XML_RES_COLUMNS);
        // Rows follow the list order, and disabled entries are skipped; for example, three entries
        // with one disabled give two rows.
        for (IndexableResource data : resources) {
            if (!data.enabled) {
                continue;
            }

            // 传入null表示读取子类默认值
            String searchHints = buildIndexData(data.subSettingsTitles, data.settingsTitles);

            // 按 INDEXABLES_XML_RES_COLUMNS 的列顺序填充
            Object[] ref = new Object[SearchIndexablesContract.INDEXABLES_XML_RES_COLUMNS.length];
            // settingsTitles is always null, so the hint built above always joins
            // getScreenTitles() with this entry's sub-titles, and it goes into the third column,
            // ref[2].
            ref[0] = data.rank;
            ref[1] = data.xmlId;
            ref[2] = searchHints;
            ref[3] = data.iconId;
            ref[4] = data.intentAction;
            ref[5] = data.intentPkg;
            ref[6] = data.intentClass;
            cursor.addRow(ref);
        }
        return cursor;
    }

    // 获取不可搜索项
    @Override
    public @NotNull Cursor queryNonIndexableKeys() {
        final MatrixCursor cursor = new MatrixCursor(SearchIndexablesContract.NON_INDEXABLES_KEYS_COLUMNS);

        // 每行数据为 key;enable 或 key;disable
        Function2<MatrixCursor, String, Unit> keyStateRowAdder = (cursorInner, key) -> {
            Object[] ref = new Object[SearchIndexablesContract.NON_INDEXABLES_KEYS_COLUMNS.length];
            // isKeyEnabled is asked at query time, so each query reflects the current state; an
            // enabled key "wifi" gives the row "wifi;enable".
            ref[0] = key + ";" + (isKeyEnabled(key) ? "enable" : "disable");
            cursorInner.addRow(ref);
            return Unit.INSTANCE;
        };
        // Runs before the loop so that keys a subclass adds here are included; the default does
        // nothing and leaves whatever keys were added earlier.
        prepareKeys();
        for (String key : keys) {
            keyStateRowAdder.invoke(cursor, key);
        }

        // raw data 不带 key，按 null 处理
        for (IndexableRawData data : rawData) {
            // String concatenation renders the null key as "null", so each of these rows begins
            // "null;" and ends with what isKeyEnabled(null) yields.
            keyStateRowAdder.invoke(cursor, null);
        }
        return cursor;
    }

    /**
     * Hook called by queryNonIndexableKeys just before keys is read, for subclasses to call addKey
     * from; empty by default.
     */
    public void prepareKeys() {
    }

    // 添加raw data
    @Override
    public @NotNull Cursor queryRawData() {
        MatrixCursor cursor = new MatrixCursor(SearchIndexablesContract.INDEXABLES_RAW_COLUMNS);
        // One row per rawData entry. Every row is identical, because nothing is read from the
        // entry and the hint comes from getScreenTitles() alone.
        for (IndexableRawData data : rawData) {
            // 传入null表示读取子类默认值
            String searchHints = buildIndexData(null, null);

            // 按 INDEXABLES_RAW_COLUMNS 的列顺序填充
            Object[] ref = new Object[SearchIndexablesContract.INDEXABLES_RAW_COLUMNS.length];
            // Columns not set below (ref[2], ref[3] and ref[5]) stay null from the array's
            // creation.
            ref[0] = 0;
            ref[1] = null;
            ref[4] = null;
            // With screen titles resolving to "Display" and "Sound", this hint is
            // "Display;Sound;"; the trailing separator comes from the empty sub-title list.
            ref[6] = searchHints;
            ref[7] = null;
            ref[8] = 0;
            ref[9] = null;
            ref[10] = AndroidExtKt.getPackageName();
            ref[11] = null;
            ref[12] = null;
            ref[13] = -1;
            cursor.addRow(ref);
        }
        return cursor;
    }

    // 辅助方法
    public final boolean addKey(@NotNull String key) {
        // Returns the result of List.add, which is always true for this ArrayList; duplicates are
        // kept.
        return keys.add(key);
    }


    // 检查key是否启用
    public abstract boolean isKeyEnabled(@NotNull String key);

    // 抽象
    @NotNull
    public abstract List<SettingsScreenTitle> getScreenTitles();

    // 实现

    // 拼接设置页标题和子标题，以;分隔
    public final String buildIndexData(List<Integer> subSettingsTitles, List<SettingsScreenTitle> settingsTitles) {
        // A null settingsTitles falls back to getScreenTitles(). Each title goes through
        // ResourceTitleResolver, so a missing package or string yields its defaultResult. The
        // limit of -1 means no truncation, so the "..." marker never appears.
        String settingsTitlesStr = CollectionsKt.joinToString(
                settingsTitles == null ? getScreenTitles() : settingsTitles, ";", "", "", -1, "...",
                ResourceTitleResolver.INSTANCE);
        // A null subSettingsTitles, as queryRawData passes, counts as no sub-titles.
        String subSettingsTitlesStr = CollectionsKt.joinToString(
                subSettingsTitles == null ? CollectionsKt.emptyList() : subSettingsTitles, ";", "", "", -1, "...", IntToStringMapper.INSTANCE);
        // Titles "Display" and "Sound" with one sub-title id mapping to "Brightness" give
        // "Display;Sound;Brightness"; with no titles and no sub-titles the result is ";".
        return settingsTitlesStr + ";" + subSettingsTitlesStr;
    }

    /**
     * Names a string resource in another package by package and resource name; defaultResult is
     * the text ResourceTitleResolver returns when the lookup fails. Equality covers all three
     * fields.
     */
    public static final class SettingsScreenTitle {
        @NotNull
        public final String pkg;
        @NotNull
        public final String name;
        @NotNull
        public final String defaultResult;

        public SettingsScreenTitle(
                @NotNull String pkg, @NotNull String name, @NotNull String defaultResult) {
            this.pkg = pkg;
            this.name = name;
            this.defaultResult = defaultResult;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof SettingsScreenTitle)) return false;
            SettingsScreenTitle that = (SettingsScreenTitle) other;
            if (!Objects.equals(pkg, that.pkg)) return false;
            if (!Objects.equals(name, that.name)) return false;
            if (!Objects.equals(defaultResult, that.defaultResult)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three fields with the multiplier 31 in the same order as equals, so
            // equal titles hash alike.
            int result = pkg.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + defaultResult.hashCode();
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            return "SettingsScreenTitle(pkg=" + pkg + ", name=" + name
                    + ", default=" + defaultResult + ")";
        }
    }

    /**
     * Carries no fields: any two instances compare equal, and toString reports fixed values.
     */
    public static final class IndexableRawData {

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof IndexableRawData)) return false;
            return true;
        }

        @NotNull
        @Override
        public String toString() {
            return "IndexableRawData(key=null, rank=0, iconId=0, title=null, intentAction=null, intentPkg=null, intentClass=null, subSettingsTitle=null, settingsTitle=null)";
        }

        @Override
        public int hashCode() {
            throw new NullPointerException();
        }
    }


    /**
     * One XML resource entry for queryXmlResources: ranking, enable flag, XML and icon ids, the
     * intent target, and the sub-title resource ids that IntToStringMapper turns into text.
     */
    public static final class IndexableResource {
        public final int rank;
        public final boolean enabled;
        public final int xmlId;
        public final int iconId;
        @NotNull public final String intentAction;
        @NotNull public final String intentPkg;
        @NotNull public final String intentClass;
        @NotNull
        public final List<Integer> subSettingsTitles;
        @Nullable //假定不用
        public final List<SettingsScreenTitle> settingsTitles;

        public IndexableResource(
                int rank,
                boolean isEnabled,
                int xmlId,
                int iconId,
                String intentAction,
                String intentPkg,
                String intentClass,
                List<Integer> subSettingsTitles,
                List<SettingsScreenTitle> settingsTitles,
                int mask) {
            this.rank = rank;
            this.enabled = isEnabled;
            this.xmlId = xmlId;
            this.iconId = iconId;
            this.intentAction = intentAction;
            this.intentPkg = intentPkg;
            this.intentClass = intentClass;
            this.subSettingsTitles = subSettingsTitles;
            // settingsTitles is set to null whatever is passed, so buildIndexData falls back to
            // getScreenTitles(); mask is not stored either.
            this.settingsTitles = null;
        }

        /**
         * Compares all nine fields; Objects.equals makes the reference fields tolerate null.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof IndexableResource)) return false;
            IndexableResource that = (IndexableResource) other;
            if (rank != that.rank) return false;
            if (enabled != that.enabled) return false;
            if (xmlId != that.xmlId) return false;
            if (iconId != that.iconId) return false;
            if (!Objects.equals(intentAction, that.intentAction)) return false;
            if (!Objects.equals(intentPkg, that.intentPkg)) return false;
            if (!Objects.equals(intentClass, that.intentClass)) return false;
            if (!Objects.equals(subSettingsTitles, that.subSettingsTitles)) return false;
            if (!Objects.equals(settingsTitles, that.settingsTitles)) return false;
            return true;
        }

        @NotNull
        @Override
        public String toString() {
            return "IndexableResource(rank=" + rank + ", isEnabled=" + enabled + ", xmlId=" + xmlId + ", iconId=" + iconId
                    + ", intentAction=" + intentAction + ", intentPkg=" + intentPkg + ", intentClass=" + intentClass
                    + ", subSettingsTitle=" + subSettingsTitles + ", settingsTitle=" + settingsTitles + ")";
        }

        @Override
        public int hashCode() {
            // Hashes the same fields in the same order as equals. The string fields and
            // subSettingsTitles are dereferenced directly, so they must be non-null here, while a
            // null settingsTitles counts as 0.
            int result = Integer.hashCode(rank);
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + Integer.hashCode(xmlId);
            result = 31 * result + Integer.hashCode(iconId);
            result = 31 * result + intentAction.hashCode();
            result = 31 * result + intentPkg.hashCode();
            result = 31 * result + intentClass.hashCode();
            result = 31 * result + subSettingsTitles.hashCode();
            result = 31 * result + (settingsTitles == null ? 0 : settingsTitles.hashCode());
            return result;
        }
    }
}
