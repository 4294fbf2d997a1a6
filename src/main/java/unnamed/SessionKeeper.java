/*
 * Keeps a session alive by renewing it shortly before it expires, as long as the tracker reports
 * activity. The constructor computes the delay from the session's expiry and schedules an
 * ExpiryTask on a Timer. When that task fires, checkRenewal either invalidates the session or
 * starts renewSession with three attempts. A successful renewal stores the new id and expiry,
 * recomputes the delay and schedules the next task. The task holds the keeper weakly, so a
 * collected keeper ends the chain.
 */
package unnamed;

import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.api.entities.SessionResponse;
import se.rensavia.androidapp.data.model.SessionModel;

public class SessionKeeper {

    public Timer timer;
    public SessionModel session;
    public long lastRenewTime;
    public long durationMillis;
    public Api api;
    public ActivityTracker activityTracker;

    public SessionKeeper(ActivityTracker activityTracker, SessionModel session, Api api) {
        this.session = session;
        this.api = api;
        // The delay is measured from this moment, so parse must return epoch milliseconds for the
        // subtraction to make sense.
        this.lastRenewTime = new Date().getTime();
        this.durationMillis = computeDuration(DateFormatter.parse(session.getExpires()), lastRenewTime);
        this.timer = new Timer();
        this.activityTracker = activityTracker;
        // java.util.Timer runs tasks on its own background thread, so checkRenewal and
        // renewSession start there.
        scheduleRenewal();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        System.out.println("Session keeper finalized");
    }

    public final void invalidateSession() {
        session.invalidate();
    }

    public final void scheduleRenewal() {
        timer.schedule(new ExpiryTask(this), durationMillis);
    }

    /**
     * Returns the delay before renewing. Example: expiry 300000 ms after lastRenewTime gives
     * 290000. A zero or negative gap falls back to 120000, giving 110000. A gap of ten seconds or
     * less gives 0: renew at once.
     */
    public final long computeDuration(long expires, long lastRenewTime) {
        long diff = expires - lastRenewTime;
        if (diff <= 0) {
            Log.e(SessionKeeper.class.getSimpleName(), "Session expiration calculation is wrong : " + diff + " ms");
            diff = 2 * 60 * 1000;
        }
        float sec = diff / 1000f;
        Log.v("Paymint", "Backend set session duration to " + Math.round(sec) + " sec");
        // Renew the session 10 seconds before it expires.
        final int safeTimeBeforeExpiryMillis = 10000;
        return Math.max(diff - safeTimeBeforeExpiryMillis, 0);
    }

    /**
     * With activity there are up to three renewal attempts. Without activity the session is
     * invalidated and nothing more is scheduled.
     */
    public final void checkRenewal() {
        if (activityTracker.hasActivity()) {
            renewSession(3);
        } else {
            System.out.println("Session will not renew. No activity recorded.");
            invalidateSession();
        }
    }

    /**
     * retry counts the attempts left: after three failures it reaches 0, which invalidates the
     * session. A null session id cancels the timer, which discards its pending tasks, so no later
     * task runs.
     */
    public final void renewSession(final int retry) {
        if (retry == 0) {
            invalidateSession();
            return;
        }
        if (session.getTurnpikeSessionId() == null) {
            timer.cancel();
            timer = null;
            return;
        }
        final WeakReference<SessionKeeper> keeperRef = new WeakReference<>(this);
        // Set before the request, so the next delay counts from when this renewal started.
        lastRenewTime = new Date().getTime();
        api.renewSession(session.getTurnpikeSessionId()).enqueue(new ApiCallback<SessionResponse>() {
            @Override
            public void onSuccess(SessionResponse sessionResponse) {
                SessionKeeper keeper = keeperRef.get();
                if (keeper != null) {
                    keeper.session.setTurnpikeSessionId(sessionResponse.id);
                    keeper.session.setExpires(sessionResponse.expires);
                    durationMillis = computeDuration(DateFormatter.parse(SessionKeeper.this.session.getExpires()), keeper.lastRenewTime);
                    keeper.scheduleRenewal();
                } else {
                    Log.v("Paymint", "Session keeper is gone...");
                }
            }

            @Override
            public void onError(ApiCall<SessionResponse> call, ApiError error) {
                SessionKeeper keeper = keeperRef.get();
                if (keeper != null) {
                    // Errors retry at once, with no pause between attempts.
                    keeper.renewSession(retry - 1);
                }
            }
        });
    }

    /**
     * Holds the keeper weakly, so a task waiting on the Timer does not keep the keeper reachable.
     */
    public static class ExpiryTask extends TimerTask {

        public WeakReference<SessionKeeper> keeper;

        public ExpiryTask(SessionKeeper keeper) {
            this.keeper = new WeakReference<>(keeper);
        }

        @Override
        public void run() {
            // Read once: the keeper may be collected between two reads.
            SessionKeeper sessionKeeper = keeper.get();
            if (sessionKeeper != null) {
                sessionKeeper.checkRenewal();
            }
        }
    }

}
