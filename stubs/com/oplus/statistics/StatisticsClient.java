/* Stand-in for the vendor statistics SDK's client: one per app code, holding the application it
 * reports for. */
package com.oplus.statistics;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public final class StatisticsClient {
    public static final Map<String, StatisticsClient> instances = new HashMap<>();

    public final String appCode;
    public final Application application;

    public StatisticsClient(String appCode, Application application, Object config) {
        this.appCode = appCode;
        this.application = application;
    }

    public static StatisticsClient getInstance(String appCode) {
        return instances.get(appCode);
    }
}
