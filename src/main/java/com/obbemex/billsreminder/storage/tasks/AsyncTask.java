/*
 * Runs executeBackground on a private single worker thread, then passes its result to executeUI on
 * the main thread through a main-looper Handler.
 */
package com.obbemex.billsreminder.storage.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncTask<R> {

    private Handler handler;
    private ExecutorService executor;

    public AsyncTask() {
         handler = new Handler(Looper.getMainLooper());
         executor = Executors.newSingleThreadExecutor();
    }

    public void execute() {
        executor.execute(() -> {
            R results = executeBackground();
            handler.post(() ->{
                executeUI(results);
            });
        });
        // shutdown lets the submitted job finish but refuses new ones, so each instance can
        // execute once; a second call throws RejectedExecutionException.
        executor.shutdown();
    }

    public abstract R executeBackground();
    public abstract void executeUI(R results);

}
