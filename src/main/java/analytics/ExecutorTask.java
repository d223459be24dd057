/*
 * Callable that, when built with shouldRun true, submits a q9.k0_2 to the ExecutorService held in
 * the context's l field and always returns null. The submitted q9.k0_2 wraps a q9.u_2 made from
 * the context and callback, that same executor and a fresh s7.j_2.
 */
package analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import q9.k0_2;
import q9.l0_2;
import q9.u_2;
import q9.w_2;

import s7.j_2;

public final class ExecutorTask implements Callable {
    public final w_2 context;
    public final boolean shouldRun;
    public final x9.d_2 callback;

    public ExecutorTask(boolean shouldRun, w_2 context, x9.d_2 callback) {
        this.shouldRun = shouldRun;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        // With shouldRun false, call does nothing, so the flag fixed at construction decides the
        // whole effect.
        if (this.shouldRun) {
            w_2 executorContext = this.context;
            x9.d_2 resultCallback = this.callback;

            ExecutorService executorService = executorContext.l;

            u_2 executorTask = new u_2(executorContext, resultCallback);

            j_2 taskCompletionSource = new j_2<>();

            ExecutorService sharedExecutor = l0_2.a;

            // call returns as soon as the task is handed over; it does not wait for it, and the
            // j_2 is not passed back.
            executorService.execute(new k0_2(executorTask, executorService, taskCompletionSource));
        }
        return null;
    }
}
