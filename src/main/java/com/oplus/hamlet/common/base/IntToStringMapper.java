/*
 * Kotlin one-argument function that turns a string resource id, given as any Number, into its
 * text; buildIndexData uses it to join sub-title ids.
 */
package com.oplus.hamlet.common.base;

import common.ext.AndroidExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntToStringMapper extends Lambda implements Function1 {
    public static final IntToStringMapper INSTANCE = new IntToStringMapper();
    public IntToStringMapper() {
        super(1);
    }
    @Override
    public Object invoke(Object resId) {
        return AndroidExtKt.getString(((Number) resId).intValue());
    }
}
