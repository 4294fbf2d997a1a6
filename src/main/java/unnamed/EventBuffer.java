/*
 * Implementations choose when to upload, given the context and the attempt number.
 */
package unnamed;

/**
 * Schedules the upload of a transport context's waiting events.
 */
public interface EventBuffer {
    void schedule(TransportContext transportContext, int attemptNumber);
}
