/*
 * Shared stateless callback that puts 1 under "field_vision_correction_start" in the map it is
 * invoked with. It goes through VisionStatsHelper.putIntField, which ignores the name argument.
 */
package app.stats.vision;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisionStartOneStat extends Lambda implements Function1 {
    public static final VisionStartOneStat INSTANCE = new VisionStartOneStat();

    public VisionStartOneStat() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        VisionStatsHelper.putIntField((Map) obj, "$this$onStatisticsEventCN", 1, "field_vision_correction_start");
        return Unit.INSTANCE;
    }
}
