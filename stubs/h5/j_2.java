// Stand-in for an R8-merged collector of Compose's text field (obfuscated name): it starts or stops the platform
// text-input session as the field's focus state changes. The view-based renderer's EditText handles input itself,
// so the values are taken and dropped.
package h5;

public final class j_2 implements g5.f_2 {
    public final Object state;
    public final Object service;
    public final Object manager;
    public final Object options;
    public final int kind;

    public j_2(Object state, Object service, Object manager, Object options, int kind) {
        this.state = state;
        this.service = service;
        this.manager = manager;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object a(Object value, k4.c_2 continuation) {
        return g4.k_2.a;
    }
}
