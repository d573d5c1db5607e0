/*
 * Runs a Task on a new worker thread with a 10-second timeout, so the caller gets either the
 * task's own result or a single timeout() call. The worker and the TimerTask share the TaskHolder
 * under a static lock. Once go returns, the worker clears the holder and cancels the timer, so
 * timeout can only fire while go is still running.
 */
package com.ixrenix.jiyansdk.unicom.utils;

import java.util.Timer;
import java.util.TimerTask;

public class RequestTask {
    public interface Task{
        void go(Completion completion);
        void timeout();
    }
    private static class TaskHolder{
        Task task = null;
        TaskHolder(Task task){
            this.task = task;
        }
    }
    /**
     * Decides between the task's result and its timeout: completionIfAvailable runs the result
     * code only if tryClaim has not yet taken the claim, and the reverse also holds. Its lock is
     * static, so every Completion instance serializes on one monitor.
     */
    public static class Completion{
        private static final Object lock = new Object();
        private boolean unclaimed = true;
        boolean tryClaim(){
            synchronized (lock) {
                if (unclaimed) {
                    unclaimed = false;
                    return true;
                }
                return false;
            }
        }
        public void completionIfAvailable(Available code){
            synchronized (lock) {
                if (unclaimed) {
                    code.go();
                    unclaimed = false;
                }
            }
        }
        public interface Available{
            void go();
        }
    }
    private static final Object lock = new Object();
    public static void start(Task task){
        final TaskHolder holder = new TaskHolder(task);
        final Completion completion = new Completion();
        final Timer taskTimer = new Timer();
        final Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Task target;
                synchronized (lock){
                    if(holder.task==null){
                        return;
                    }
                    target = holder.task;
                }
                target.go(completion);
                synchronized (lock){
                    holder.task = null;
                    taskTimer.cancel();
                }
            }
        });
        taskTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Task target = null;
                synchronized (lock){
                    if(holder.task!=null){
                        target = holder.task;
                        holder.task = null;
                        // If the task already delivered through completionIfAvailable, timeout()
                        // is skipped.
                        if(!completion.tryClaim()){
                            target = null;
                        }
                    }
                    taskTimer.cancel();
                }
                if(target!=null){
                    target.timeout();
                }
            }
        }, 10000);
        worker.start();
    }
}
