/*
 * Performs one store edit chosen by kind and completes when the edit does. f builds a fresh task
 * through m and runs q. q builds the edit lambda and passes it, with this task, to j5.b_2.edit.
 */
package app.tunnel;

/**
 * Launch block on the interface settings: kinds 2, 3 and 4 store the theme "system", "light" or
 * "dark" (ReleaseFetcher 10); 5 sets the exception mode to ЧС and 6 to БС (SetFlagSuspend 0).
 */
public final class SettingsUpdateTask extends m4.i_2 implements s4.e_2 {
    public final AppSettings settings;
    public final int kind;
    public int label;

    public SettingsUpdateTask(AppSettings settings, k4.c_2 continuation, int kind) {
        super(2, continuation);
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((SettingsUpdateTask) m(scope, (k4.c_2) completion)).q(g4.k_2.a);
    }

    @Override
    public final k4.c_2 m(Object scope, k4.c_2 completion) {
        // A fresh task starts at label 0; only settings and kind carry over.
        return new SettingsUpdateTask(settings, completion, kind);
    }

    @Override
    public final Object q(Object result) {
        if (label == 0) {
            l1.c_2.H(result);
            // The label is set before the edit, so a resume enters the label 1 branch and finishes
            // instead of editing again.
            label = 1;
            kotlin.jvm.functions.Function2 edit;
            switch (kind) {
                case 2: edit = new ReleaseFetcher("system", null, 10); break;
                case 3: edit = new ReleaseFetcher("light", null, 10); break;
                case 4: edit = new ReleaseFetcher("dark", null, 10); break;
                case 5: edit = new SetFlagSuspend(false, null, 0); break;
                // Kind 6 and any kind not listed also land here, setting the flag to true.
                default: edit = new SetFlagSuspend(true, null, 0); break;
            }
            if (j5.b_2.edit(settings.getStore(), edit, this) == l4.a_2.COROUTINE_SUSPENDED) {
                return l4.a_2.COROUTINE_SUSPENDED;
            }
        } else if (label == 1) {
            l1.c_2.H(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return g4.k_2.a;
    }
}
