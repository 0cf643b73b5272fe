/*
 * Holds one Executor for disk-cache work; the no-argument constructor makes it a single thread,
 * and the other constructor accepts any Executor the caller supplies.
 */
package com.dorriza.yhda;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 应用级的后台线程池。磁盘缓存的读写放到 diskIO 上依次执行，不占用主线程。
 * 由 App 创建并持有，界面通过 getAppExecutor() 取得。
 */
public class TaskExecutors {

    /** 单线程执行，写入磁盘缓存的任务按提交顺序完成 */
    private final Executor diskIO;

    public TaskExecutors() {
        this(Executors.newSingleThreadExecutor());
    }

    public TaskExecutors(Executor diskIO) {
        this.diskIO = diskIO;
    }

    /**
     * 读写磁盘缓存用的线程池
     */
    public Executor diskIO() {
        return diskIO;
    }
}
