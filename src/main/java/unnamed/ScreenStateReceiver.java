/*
 * Registers one receiver for screen-on, screen-off and user-present broadcasts, and can also act
 * as a registry for other receivers. When the setting read in register() is true, registerReceiver
 * and unregisterReceiver only update a map, and dispatch hands an intent to each stored receiver
 * whose filter lists the intent's action; otherwise both calls go straight to the Context. The
 * methods that touch the shared map and flags are synchronized on the instance.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

@KeepAlive
public final class ScreenStateReceiver {

	public boolean dispatchImmediately;
	public boolean registered = false;
	public Context appContext;
	/**
	 * Weak keys: a receiver that nothing else references can be garbage collected and drop out of
	 * the map without being unregistered.
	 */
	public final Map<BroadcastReceiver, IntentFilter> receiverFilters = new WeakHashMap<>();
	public final BroadcastReceiver screenReceiver = new ConnectivityReceiver(this);

	public final synchronized void unregisterReceiver(Context ctx, BroadcastReceiver receiver) {
		// The flag is false until register() runs, so calls made before that go to the Context.
		if (dispatchImmediately) {
			receiverFilters.remove(receiver);
		} else {
			ctx.unregisterReceiver(receiver);
		}
	}

	public final synchronized void registerReceiver(Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
		// When enabled, receivers are kept here and fed from the single screen receiver
		if (dispatchImmediately) {
			receiverFilters.put(receiver, filter);
		} else {
			ctx.registerReceiver(receiver, filter);
		}
	}

	public final synchronized void dispatch(Context context, Intent intent) {
		for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receiverFilters.entrySet()) {
			IntentFilter intentFilter = entry.getValue();

			if (intentFilter.hasAction(intent.getAction())) {
				BroadcastReceiver receiver = entry.getKey();
				receiver.onReceive(context, intent);
			}
		}
	}

	public static void dispatchFrom(ScreenStateReceiver receiver, Context ctx, Intent intent) {
		receiver.dispatch(ctx, intent);
	}

	/**
	 * Runs only once; later calls return early, so the setting is read only the first time.
	 */
	public final synchronized void register(Context ctx) {
		if (registered) {
			return;
		}

		appContext = ctx.getApplicationContext();
		if (appContext == null) {
			appContext = ctx; // Fall back to the given context
		}

		// The config keys are initialised before the setting is read from them.
		AdConfigKeys.init(appContext);
		dispatchImmediately = SettingsManager.get().getBoolean(AdConfigKeys.screenStateEnabled);

		IntentFilter screenStateFilter = new IntentFilter();
		screenStateFilter.addAction("android.intent.action.SCREEN_ON");
		screenStateFilter.addAction("android.intent.action.SCREEN_OFF");
		screenStateFilter.addAction("android.intent.action.USER_PRESENT");
		appContext.registerReceiver(screenReceiver, screenStateFilter);

		registered = true;
	}

}
