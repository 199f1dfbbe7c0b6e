// Stand-in for ComposeUiNode.Companion (obfuscated name): the node constructor and its setters.
package t1;

public final class i_2 {
    /** Constructor */
    public static final n_2 b = new n_2();
    /** SetModifier */
    public static final h_2 c = new h_2('c');
    /** SetResolvedCompositionLocals */
    public static final h_2 d = new h_2('d');
    /** SetMeasurePolicy */
    public static final h_2 e = new h_2('e');
    /** SetCompositeKeyHash */
    public static final h_2 f = new h_2('f');
}
