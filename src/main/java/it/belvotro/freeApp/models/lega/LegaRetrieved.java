/*
 * Mutable data holder with the same property names as Lega, but with concrete types for
 * calendario, classificaDTO, regolamento and partecipanti, so callers can reach nested data
 * without casts. Each setter stores its argument unchanged and each getter returns the stored
 * reference; nothing is checked or derived. A catch-all map keeps named values that have no field
 * of their own.
 */
package it.belvotro.freeApp.models.lega;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegaRetrieved {

    /**
     * Calendario, ClassificaDTO and Regolamento start as null, so a caller reading through them
     * must handle the unset case.
     */
    private Calendario calendario;
    private ClassificaDTO classificaDTO;
    private Creatore creatore;
    private Object eventi;
    private Integer idLega;
    private String legaCondivisa;
    private String nome;
    private Integer numeroSquadre;
    /**
     * Regolamento nests the Punteggi, Bonus, Modificatori and Sostituzioni objects, so this field
     * is the way into all of them from here.
     */
    private Regolamento regolamento;
    private Object stagione;
    private String updateDate;
    private Integer userIDOnline;
    /**
     * Starts as an empty ArrayList rather than null, so iterating right after construction works;
     * setPartecipanti can still replace it with null.
     */
    private List<Partecipantus> partecipanti = new ArrayList<Partecipantus>();
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Integer getIdLega() {
        return idLega;
    }

    public void setIdLega(Integer idLega) {
        this.idLega = idLega;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Object getStagione() {
        return stagione;
    }

    public void setStagione(Object stagione) {
        this.stagione = stagione;
    }

    public Integer getNumeroSquadre() {
        return numeroSquadre;
    }

    public void setNumeroSquadre(Integer numeroSquadre) {
        this.numeroSquadre = numeroSquadre;
    }

    public Regolamento getRegolamento() {
        return regolamento;
    }

    public void setRegolamento(Regolamento regolamento) {
        this.regolamento = regolamento;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public Creatore getCreatore() {
        return creatore;
    }

    public void setCreatore(Creatore creatore) {
        this.creatore = creatore;
    }

    /**
     * Returns the list itself, so adding or removing elements changes this object's data.
     */
    public List<Partecipantus> getPartecipanti() {
        return partecipanti;
    }

    /**
     * Replaces the reference without copying, so later changes to the passed list are seen through
     * this object.
     */
    public void setPartecipanti(List<Partecipantus> partecipanti) {
        this.partecipanti = partecipanti;
    }

    public Calendario getCalendario() {
        return calendario;
    }

    public void setCalendario(Calendario calendario) {
        this.calendario = calendario;
    }

    public ClassificaDTO getClassificaDTO() {
        return classificaDTO;
    }

    public void setClassificaDTO(ClassificaDTO classificaDTO) {
        this.classificaDTO = classificaDTO;
    }

    public Object getEventi() {
        return eventi;
    }

    public void setEventi(Object eventi) {
        this.eventi = eventi;
    }

    public Integer getUserIDOnline() {
        return userIDOnline;
    }

    public void setUserIDOnline(Integer userIDOnline) {
        this.userIDOnline = userIDOnline;
    }

    public String getLegaCondivisa() {
        return legaCondivisa;
    }

    public void setLegaCondivisa(String legaCondivisa) {
        this.legaCondivisa = legaCondivisa;
    }

    /**
     * Live map, not a copy; a repeated name passed to setAdditionalProperty overwrites the old
     * value.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
