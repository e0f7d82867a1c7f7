package com.oplus.hamlet.common.base;

import app.AppContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntToStringMapper extends Lambda implements Function1 {
    public static final IntToStringMapper INSTANCE = new IntToStringMapper();
    public IntToStringMapper() {
        super(1);
    }
    @Override
    public Object invoke(Object p) {
        // Elements must be Number string resource ids of this app.
        return AppContext.getString(((Number) p).intValue());
    }
}
