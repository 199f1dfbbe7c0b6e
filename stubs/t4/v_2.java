// Stand-in for kotlin.jvm.internal.Reflection (obfuscated name): a is renderLambdaToString.
package t4;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public final class v_2 {
    private v_2() {
    }

    public static String a(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
