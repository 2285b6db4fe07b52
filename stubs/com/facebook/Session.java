/*
 * Stand-in for the Facebook SDK 3 Session: sign-in is not rebuilt. The stand-in has no account
 * until a test's own call to signInAs gives it one; nothing in the app gives one.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.model.GraphUser;

import java.util.List;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static final Session activeSession = new Session();
    private static GraphUser account;
    private SessionState state = SessionState.CLOSED;

    /**
     * For tests only: the account that the login activity signs in, or null for none.
     */
    public static void signInAs(GraphUser user) {
        account = user;
    }

    static boolean hasAccount() {
        return account != null;
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static Session openActiveSession(Activity activity, boolean allowLoginUI, List<String> permissions,
                                            StatusCallback callback) {
        callback.call(activeSession, activeSession.state, null);
        return activeSession;
    }

    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && hasAccount()) {
            state = SessionState.OPENED;
        }
        return isOpened();
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }

    public void closeAndClearTokenInformation() {
        state = SessionState.CLOSED;
    }

    GraphUser getUser() {
        return isOpened() ? account : null;
    }
}
