/*
 * Runs later on some executor. It records the named, timestamped event in the owning HttpRequest's
 * event store, then records its own toString() there.
 */
package unnamed;

public final class EventRecordTask implements Runnable {
  public final String eventName;
  public final long timestamp;
  public final HttpRequest owner;

  public EventRecordTask(HttpRequest httpRequest, String eventName, long timestamp) {
    this.owner = httpRequest;
    this.eventName = eventName;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    HttpRequest.getEventStore(this.owner)
        .recordEvent(this.eventName, this.timestamp);
    HttpRequest.getEventStore(this.owner)
        .recordEvent(this.toString());
  }
}
