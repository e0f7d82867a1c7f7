/*
 * Stats callback that puts the captured long, boxed as a Long, under "field_vision_detect_time" in
 * the map it is invoked with, and then returns Unit.
 */
package app.stats.vision;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetectTimeStat extends Lambda implements Function1 {
    public final long value;

    public DetectTimeStat(long value) {
        super(1);
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Map map = (Map) obj;
        map.put("field_vision_detect_time", Long.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
