/*
 * Thread factory that names each thread "AdWorker(name) #n", where n counts up from 1 separately
 * for each factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory
{
    public final String name;
    public final AtomicInteger counter;

    public AdWorkerThreadFactory(String name)
    {
        this.name = name;
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        // getAndIncrement gives concurrent callers distinct numbers: with name "io" the first
        // thread is "AdWorker(io) #1" and the next is "#2".
        int value = this.counter.getAndIncrement();
        // The capacity is only a size hint, and String.valueOf turns a null name into "null".
        StringBuilder sb = new StringBuilder(23+String.valueOf(name).length());
        sb.append("AdWorker(");
        sb.append(name);
        sb.append(") #");
        sb.append(value);
        return new Thread(runnable,sb.toString());
    }
}
