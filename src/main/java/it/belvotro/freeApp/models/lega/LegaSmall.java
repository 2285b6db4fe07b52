/*
 * Two-property data holder plus a catch-all map, with plain getters and setters and no validation.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class LegaSmall {
    /**
     * A String here while Lega and LegaRetrieved hold idLega as Integer, so moving the value
     * between them needs conversion, and Integer.parseInt throws on non-numeric text.
     */
    private String idLega;
    private Integer numeroSquadre;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getIdLega() {
        return idLega;
    }

    public void setIdLega(String idLega) {
        this.idLega = idLega;
    }

    public Integer getNumeroSquadre() {
        return numeroSquadre;
    }

    public void setNumeroSquadre(Integer numeroSquadre) {
        this.numeroSquadre = numeroSquadre;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }
}
