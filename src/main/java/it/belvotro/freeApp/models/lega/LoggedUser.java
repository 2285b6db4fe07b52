package it.belvotro.freeApp.models.lega;

import java.util.ArrayList;
import java.util.List;

/**
 * The user of the league service, with the leagues that he plays.
 */
public class LoggedUser {

    private Integer idUser;
    private List<Lega> leghe = new ArrayList<Lega>();

    public Integer getIdUser() {
        return idUser;
    }

    public List<Lega> getLeghe() {
        return leghe;
    }
}
