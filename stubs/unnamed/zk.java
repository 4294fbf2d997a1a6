// Stand-in for the transport runtime's scheduler config holder (R8 name zk): the SchedulerConfig
// the work scheduler reads.
package unnamed;

public final class zk {
    public final SchedulerConfig config;

    public zk(SchedulerConfig config) {
        this.config = config;
    }
}
