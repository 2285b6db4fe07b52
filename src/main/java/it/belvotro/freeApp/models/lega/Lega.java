/*
 * Mutable data holder with a no-argument constructor, one private field per property, a public
 * getter and setter for each, and a catch-all map for extra named values. Nothing is validated or
 * computed: each setter stores its argument as given, including null, and each getter returns the
 * stored reference. Most nested properties are typed Object, so callers must check and cast them,
 * unlike LegaRetrieved, which declares concrete types for the same names.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class Lega {

    /**
     * The Object-typed fields here and below accept any value; what they hold is known only to
     * whoever set them, and they stay null until set.
     */
    private Object calendario;
    private Object classificaDTO;
    private Creatore creatore;
    private Object eventi;
    /**
     * Integer wrapper, so an unset value is null and unboxing it into an int throws
     * NullPointerException; LegaSmall stores the same name as a String.
     */
    private Integer idLega;
    private String legaCondivisa;
    private String nome;
    private Integer numeroSquadre;
    private Object partecipanti;
    private Object regolamento;
    private Object stagione;
    private String updateDate;
    private Integer userIDOnline;
    /**
     * Starts as an empty HashMap and is never reassigned, so it is non-null for the life of the
     * object.
     */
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

    public Object getRegolamento() {
        return regolamento;
    }

    public void setRegolamento(Object regolamento) {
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

    public Object getPartecipanti() {
        return partecipanti;
    }

    public void setPartecipanti(Object partecipanti) {
        this.partecipanti = partecipanti;
    }

    public Object getCalendario() {
        return calendario;
    }

    public void setCalendario(Object calendario) {
        this.calendario = calendario;
    }

    public Object getClassificaDTO() {
        return classificaDTO;
    }

    public void setClassificaDTO(Object classificaDTO) {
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
     * Returns the live map, not a copy, so changes made through it show up in this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated name overwrites the earlier value, as HashMap.put does.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
