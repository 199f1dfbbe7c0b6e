// Stand-in for kotlin.ranges.ClosedFloatingPointRange<Float> (obfuscated name): holds the real range.
package y4;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class a_2 {
    public final ClosedFloatingPointRange<Float> range;

    public a_2(float start, float endInclusive) {
        range = RangesKt.rangeTo(start, endInclusive);
    }
}
