/*
 * Holds one LoggedUser with a getter and no setter; null until filled.
 */
package it.belvotro.freeApp.models.lega;

public class LoggedUserDataResponse {

    private LoggedUser loggedUser;

    public LoggedUser getLoggedUser() {
        return loggedUser;
    }
}
