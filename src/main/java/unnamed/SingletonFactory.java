package unnamed;

public final class SingletonFactory implements dk<wm> {

  /**
   * Return a {@link wm}.
   */
    public static wm provide() {
        wm instance = xm.a();
        fk.a(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    /**
     * Calls provide() every time, and the factory itself keeps no wm.
     */
    @Override
    public wm get() {
        return provide();
    }
    
    /**
     * Class initialization creates INSTANCE once, on the first use of Holder.
     */
    public static final class Holder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();

        public static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonFactory getInstance() {
        return Holder.getInstance();
    }


}
