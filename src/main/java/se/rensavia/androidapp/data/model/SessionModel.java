/*
 * Holds the session token, its expiry text and the signed-in user's profile. The constructor
 * starts with an empty UserModel, so getUser does not return null unless setUser is later passed
 * null.
 */
package se.rensavia.androidapp.data.model;

public class SessionModel {
    public String turnpikeSessionId;
    public String expires;
    public UserModel user;

    public SessionModel(String turnpikeSessionId, String expires) {
        this.turnpikeSessionId = turnpikeSessionId;
        this.expires = expires;
        user = new UserModel();
    }

    public String getExpires() {
        return expires;
    }

    public String getTurnpikeSessionId() {
        return turnpikeSessionId;
    }

    public UserModel getUser() {
        return user;
    }

    /**
     * Clears only the session id; expires and user keep their values, so callers that test for a
     * live session must look at getTurnpikeSessionId.
     */
    public void invalidate() {
        turnpikeSessionId = null;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setTurnpikeSessionId(String turnpikeSessionId) {
        this.turnpikeSessionId = turnpikeSessionId;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
