/*
 * Mutable data holder with six String properties, three Integer ones and a catch-all map; every
 * accessor stores or returns the value unchanged, with no parsing, range check or link between
 * properties.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class Sostituzioni {

    /**
     * is352, is433, is442, isModModulo and isSostituzioneOrdine are Strings, not Booleans, so
     * tests must compare text and allow for null.
     */
    private String is352;
    private String is433;
    private String is442;
    private String isModModulo;
    private String isSostituzioneOrdine;
    /**
     * Held as a String, so numeric use needs Integer.parseInt first, which throws
     * NumberFormatException on non-numeric text or null.
     */
    private String numSostit;
    /**
     * The two riservaUfficio values and svVoto are Integer, so null marks an unset value and
     * unboxing it throws NullPointerException.
     */
    private Integer riservaUfficioVotoGiocatoriMovimento;
    private Integer riservaUfficioVotoPortiere;
    private Integer svVoto;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getNumSostit() {
        return numSostit;
    }

    public void setNumSostit(String numSostit) {
        this.numSostit = numSostit;
    }

    public Integer getSvVoto() {
        return svVoto;
    }

    public void setSvVoto(Integer svVoto) {
        this.svVoto = svVoto;
    }

    public String getIsModModulo() {
        return isModModulo;
    }

    public void setIsModModulo(String isModModulo) {
        this.isModModulo = isModModulo;
    }

    public String getIs352() {
        return is352;
    }

    public void setIs352(String is352) {
        this.is352 = is352;
    }

    public String getIs433() {
        return is433;
    }

    public void setIs433(String is433) {
        this.is433 = is433;
    }

    public String getIs442() {
        return is442;
    }

    public void setIs442(String is442) {
        this.is442 = is442;
    }

    public String getIsSostituzioneOrdine() {
        return isSostituzioneOrdine;
    }

    public void setIsSostituzioneOrdine(String isSostituzioneOrdine) {
        this.isSostituzioneOrdine = isSostituzioneOrdine;
    }

    public Integer getRiservaUfficioVotoPortiere() {
        return riservaUfficioVotoPortiere;
    }

    public void setRiservaUfficioVotoPortiere(Integer riservaUfficioVotoPortiere) {
        this.riservaUfficioVotoPortiere = riservaUfficioVotoPortiere;
    }

    public Integer getRiservaUfficioVotoGiocatoriMovimento() {
        return riservaUfficioVotoGiocatoriMovimento;
    }

    public void setRiservaUfficioVotoGiocatoriMovimento(Integer riservaUfficioVotoGiocatoriMovimento) {
        this.riservaUfficioVotoGiocatoriMovimento = riservaUfficioVotoGiocatoriMovimento;
    }

    /**
     * Live map, not a copy; repeated names overwrite.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
