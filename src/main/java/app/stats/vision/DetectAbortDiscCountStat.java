/*
 * Stats callback: when invoked with a statistics map, such as the one StatisticsLogger.logEvent
 * fills, it stores the captured int under "field_vision_detect_abort_disc_count" and returns Unit.
 */
package app.stats.vision;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetectAbortDiscCountStat extends Lambda implements Function1 {
    public final int value;

    public DetectAbortDiscCountStat(int value) {
        super(1);
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Any argument that is not a Map throws ClassCastException.
        Map map = (Map) obj;
        map.put("field_vision_detect_abort_disc_count", Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
