package com.oplus.hamlet.app;

import com.oplus.hamlet.common.base.BaseApplication;

/**
 *  Hamlet的Application类，继承基类
 */
public final class HamletApplication extends BaseApplication {
}
