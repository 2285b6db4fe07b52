package it.belvotro.freeApp.models.lega;

/**
 * success is false when the user may not see the league.
 */
public class RetrieveLegaResponse {

    private Boolean success;
    private LegaRetrieved lega;

    public Boolean getSuccess() {
        return success;
    }

    public LegaRetrieved getLega() {
        return lega;
    }
}
