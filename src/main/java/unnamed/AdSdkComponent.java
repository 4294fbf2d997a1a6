/*
 * Holds one ad SDK instance's collaborators as final fields: a loader, string resolver, parser,
 * service provider, tracker, lifecycle listener, processor, component factory, app info source and
 * config. create builds all of them from a Context, using default implementations.
 */
package unnamed;

import android.content.Context;

@KeepAlive
public final class AdSdkComponent {
    public final boolean initialized;

    public final Loader loader;

    public final ComponentFactory factory;

    public final AsyncStringResolver cacheStore;

    public final AdParser parser;

    public final ServiceProvider serviceProvider;

    public final Tracker tracker;

    public final LifecycleListener runner;

    public final Processor processor;

    public final AppInfoSource reporter;

    public final AdAppConfig config;

    /**
     * The collaborators are stored as given, and the component adds no behaviour of its own.
     */
    public AdSdkComponent(ComponentModule module, Loader loader, AsyncStringResolver cacheStore, AdParser parser,
                        ServiceProvider serviceProvider, Tracker tracker, LifecycleListener runner, Processor processor,
                        ComponentFactory factory, AppInfoSource reporter, boolean initialized,
                        AdAppConfig config) {
        this.loader = loader;
        this.cacheStore = cacheStore;
        this.parser = parser;
        this.serviceProvider = serviceProvider;
        this.tracker = tracker;
        this.runner = runner;
        this.processor = processor;
        this.factory = factory;
        this.reporter = reporter;
        this.initialized = true;
        this.config = config;
    }

    /**
     * Every call builds a new component with new instances, so two calls share no loader, parser
     * or tracker. Each call also initialises ServiceLocator.getInstance() again with its own
     * context.
     */
    public static AdSdkComponent create(final Context context) {
        // The ServiceLocator is set up from the context before any dependency below is built.
        ServiceLocator.getInstance().initialize(context);

        // One config is built, and its settings go to the service provider, so both read the same
        // values.
        AdAppConfig config = new ContextAppConfig(context);
        // No module is passed. Every other dependency is a fresh default, and the lifecycle
        // listener does nothing.
        return new AdSdkComponent(null, new DefaultLoader(), new DefaultStringResolver(), new DefaultParser(),
                new ContextServiceProvider(context, config.getSettings()), new DefaultTracker(), new NoOpListener(),
                new DefaultProcessor(), new DefaultComponentFactory(), new AppInfoProvider(), true, config);
    }
}
