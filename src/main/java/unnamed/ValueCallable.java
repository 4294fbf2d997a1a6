/*
 * A Callable that reads the source's value only when called and returns it passed through the
 * mapper, so the read happens on whichever thread runs it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final ValueSource source;
    public final ConfigKey mapper;

    public ValueCallable(ValueSource source, ConfigKey mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object call() {
        return mapper.apply(ValueSource.getValue(this.source));
    }
}
