/*
 * Declares the asynchronous HTTP calls that a Retrofit RestAdapter turns into an implementation.
 * Every method targets the root path of the adapter's base URL and delivers the parsed response,
 * or a failure, to its Callback instead of returning it. POST calls send a request object as the
 * body. GET calls select the server operation through the "action" query parameter and add season
 * or other query values as needed.
 */
package it.belvotro.freeApp;

import it.belvotro.freeApp.models.Domini;
import it.belvotro.freeApp.models.GetCompleteNewsResponse;
import it.belvotro.freeApp.models.Giocatore;
import it.belvotro.freeApp.models.Giornata;
import it.belvotro.freeApp.models.Giornate;
import it.belvotro.freeApp.models.Quotazione;
import it.belvotro.freeApp.models.StatisticheGiocatore;
import it.belvotro.freeApp.models.Voto;
import it.belvotro.freeApp.models.lega.LoggedUserDataRequest;
import it.belvotro.freeApp.models.lega.LoggedUserDataResponse;
import it.belvotro.freeApp.models.lega.RetrieveLegaRequest;
import it.belvotro.freeApp.models.lega.RetrieveLegaResponse;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface ApiEndpointInterface {

    /**
     * Both POST calls use the same path, so the serialized request object alone tells the server
     * which operation to run.
     */
    @POST("/")
    void getDataUserLogged(@Body
                                   LoggedUserDataRequest request, Callback<LoggedUserDataResponse> callback);

    @POST("/")
    void retrieveLega(@Body RetrieveLegaRequest request, Callback<RetrieveLegaResponse> callback);

    @GET("/")
    void getDomini(@Query("action")
                           String action, Callback<Domini> callback);

    /**
     * This call and getListaGiornate send identical query parameters and differ only in the type
     * the response is parsed into, so the action value passed must produce JSON matching that
     * type.
     */
    @GET("/")
    void getPartite(@Query("action")
                           String action, @Query("stagione")
                           String stagione, Callback<List<Giornate>> callback);

    @GET("/")
    void getListaGiornate(@Query("action")
                                  String action, @Query("stagione")
                                  String stagione, Callback<List<Giornata>> callback);

    @GET("/")
    void getQuotazioni(@Query("action")
                               String action, @Query("stagione")
                               String stagione, Callback<List<Quotazione>> callback);

    /**
     * The response is parsed as a map from string keys to lists of votes, with giornata and
     * testata sent as extra query values alongside action and stagione.
     */
    @GET("/")
    void getVotiSquadreGiornate(@Query("action")
                                        String action, @Query("giornata")
                                        String giornata, @Query("testata")
                                        String testata, @Query("stagione")
                                        String stagione, Callback<Map<String, List<Voto>>> callback);

    @GET("/")
    void getProbabiliFormazioni(@Query("action")
                                        String action, @Query("stagione")
                                        String stagione, Callback<Map<String, List<Giocatore>>> callback);

    @GET("/")
    void getStatistiche(@Query("action")
                                String action, @Query("stagione")
                                String stagione, Callback<Map<String, StatisticheGiocatore>> callback);

    /**
     * The only call with no parameters, so it requests the bare root path with no action value.
     */
    @GET("/")
    void getCompleteNews(Callback<GetCompleteNewsResponse> callback);
}
