/*
 * Declares the single call that queues sending for a transport context at a given attempt number.
 */
package unnamed;

/**
 * Schedules sending for a transport context; RegisteredBackends.execute hands accepted requests to it.
 */
public interface Scheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}
