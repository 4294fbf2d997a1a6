// Stand-in for the transport runtime's Dagger component type (R8 name mj): c() gives the event
// store, d() the runtime; its builder (a) takes the application context.
package unnamed;

import android.content.Context;

public abstract class mj {
    public abstract ol c();

    public abstract lj d();

    public interface a {
        mj a();

        a a(Context context);
    }
}
