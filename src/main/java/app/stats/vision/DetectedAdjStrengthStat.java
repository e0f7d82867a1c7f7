/*
 * Stats callback that puts the captured int under "field_vision_correction_detected_adj_strength"
 * in the map it is invoked with; the int is autoboxed to an Integer on insertion.
 */
package app.stats.vision;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetectedAdjStrengthStat extends Lambda implements Function1 {
    public final int value;

    public DetectedAdjStrengthStat(int value) {
        super(1);
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Map map = (Map) obj;
        map.put("field_vision_correction_detected_adj_strength", this.value);
        return Unit.INSTANCE;
    }
}
