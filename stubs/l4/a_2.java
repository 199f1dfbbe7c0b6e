// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (obfuscated name): the real marker value.
package l4;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
