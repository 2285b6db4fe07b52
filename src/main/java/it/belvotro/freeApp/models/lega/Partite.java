/*
 * Mutable data holder whose properties come mostly in Casa/Trasferta pairs: typed SquadraCasa and
 * SquadraTrasferta objects, plus Object-typed formazione, punteggio and Inserita values. Accessors
 * store and return references unchanged, with no validation, so nothing ties the pairs together or
 * checks that both sides are set. A catch-all map keeps extra named values.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class Partite {

    /**
     * Boolean wrapper with three states: true, false, and null when never set; using it directly
     * in an if unboxes it and throws NullPointerException for null.
     */
    private Boolean calcolata;
    /**
     * Object-typed fields like this one and the punteggio fields accept any value, so arithmetic
     * on the scores needs a cast or conversion by the caller.
     */
    private Object codiceTestata;
    private Object formazioneCasa;
    private Object formazioneTrasferta;
    /**
     * Integer, the same type as idLega in Lega and LegaRetrieved, though this class keeps no
     * reference to either object.
     */
    private Integer legaId;
    /**
     * numeroGiornataA and numeroGiornataLega are independent: setting one never updates the other.
     */
    private Integer numeroGiornataA;
    private Integer numeroGiornataLega;
    private Integer partitaId;
    private Object punteggioCasa;
    private Object punteggioTrasferta;
    /**
     * squadraCasa is typed while squadraCasaInserita is Object; they are stored separately and
     * neither setter touches the other.
     */
    private SquadraCasa squadraCasa;
    private Object squadraCasaInserita;
    private SquadraTrasferta squadraTrasferta;
    private Object squadraTrasfertaInserita;
    /**
     * Kept as a raw String; no parsing or format check happens here.
     */
    private String updateDate;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Integer getPartitaId() {
        return partitaId;
    }

    public void setPartitaId(Integer partitaId) {
        this.partitaId = partitaId;
    }

    public Integer getNumeroGiornataLega() {
        return numeroGiornataLega;
    }

    public void setNumeroGiornataLega(Integer numeroGiornataLega) {
        this.numeroGiornataLega = numeroGiornataLega;
    }

    public Integer getNumeroGiornataA() {
        return numeroGiornataA;
    }

    public void setNumeroGiornataA(Integer numeroGiornataA) {
        this.numeroGiornataA = numeroGiornataA;
    }

    public Object getSquadraCasaInserita() {
        return squadraCasaInserita;
    }

    public void setSquadraCasaInserita(Object squadraCasaInserita) {
        this.squadraCasaInserita = squadraCasaInserita;
    }

    public Object getSquadraTrasfertaInserita() {
        return squadraTrasfertaInserita;
    }

    public void setSquadraTrasfertaInserita(Object squadraTrasfertaInserita) {
        this.squadraTrasfertaInserita = squadraTrasfertaInserita;
    }

    public Boolean getCalcolata() {
        return calcolata;
    }

    public void setCalcolata(Boolean calcolata) {
        this.calcolata = calcolata;
    }

    public Integer getLegaId() {
        return legaId;
    }

    public void setLegaId(Integer legaId) {
        this.legaId = legaId;
    }

    public SquadraCasa getSquadraCasa() {
        return squadraCasa;
    }

    public void setSquadraCasa(SquadraCasa squadraCasa) {
        this.squadraCasa = squadraCasa;
    }

    public SquadraTrasferta getSquadraTrasferta() {
        return squadraTrasferta;
    }

    public void setSquadraTrasferta(SquadraTrasferta squadraTrasferta) {
        this.squadraTrasferta = squadraTrasferta;
    }

    public Object getFormazioneCasa() {
        return formazioneCasa;
    }

    public void setFormazioneCasa(Object formazioneCasa) {
        this.formazioneCasa = formazioneCasa;
    }

    public Object getFormazioneTrasferta() {
        return formazioneTrasferta;
    }

    public void setFormazioneTrasferta(Object formazioneTrasferta) {
        this.formazioneTrasferta = formazioneTrasferta;
    }

    public Object getCodiceTestata() {
        return codiceTestata;
    }

    public void setCodiceTestata(Object codiceTestata) {
        this.codiceTestata = codiceTestata;
    }

    public Object getPunteggioCasa() {
        return punteggioCasa;
    }

    public void setPunteggioCasa(Object punteggioCasa) {
        this.punteggioCasa = punteggioCasa;
    }

    public Object getPunteggioTrasferta() {
        return punteggioTrasferta;
    }

    public void setPunteggioTrasferta(Object punteggioTrasferta) {
        this.punteggioTrasferta = punteggioTrasferta;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Live map, not a copy; setAdditionalProperty overwrites on a repeated name.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
