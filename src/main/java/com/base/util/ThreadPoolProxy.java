/*
 * Hands background tasks to one process-wide cached thread pool, which reuses idle threads and
 * starts new ones when all are busy. Tasks therefore run concurrently, in no fixed order.
 */
package com.base.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work.
 */
public class ThreadPoolProxy {
    private static ThreadPoolProxy instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPoolProxy() {
    }

    public static synchronized ThreadPoolProxy Instance() {
        if (instance == null) {
            instance = new ThreadPoolProxy();
        }
        return instance;
    }

    public void executeTask(Runnable task) {
        executor.execute(task);
    }
}
