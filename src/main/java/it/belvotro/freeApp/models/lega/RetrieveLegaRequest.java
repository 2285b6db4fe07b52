/*
 * Holds a user id and a LegaSmall through setters only; no getter reads them back.
 */
package it.belvotro.freeApp.models.lega;

public class RetrieveLegaRequest {

    private String userId;
    private LegaSmall lega;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLega(LegaSmall lega) {
        this.lega = lega;
    }
}
