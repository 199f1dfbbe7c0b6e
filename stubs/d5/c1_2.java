// Stand-in for kotlinx.coroutines.Job (obfuscated name): holds the real Job and hands calls on to it.
package d5;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class c1_2 {
    public final Job job;

    public c1_2(Job job) {
        this.job = job;
    }

    /** cancel(cause) */
    public final void b(CancellationException cause) {
        job.cancel(cause);
    }
}
