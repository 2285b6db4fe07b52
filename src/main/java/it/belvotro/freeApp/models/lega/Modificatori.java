/*
 * Holds two flag-like properties as Strings plus a catch-all map, with plain accessors.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class Modificatori {

    /**
     * Both flags are Strings, not Booleans, so any check must compare text and handle null;
     * nothing here parses them.
     */
    private String isModDifGazza;
    private String isModPort;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getIsModPort() {
        return isModPort;
    }

    public void setIsModPort(String isModPort) {
        this.isModPort = isModPort;
    }

    public String getIsModDifGazza() {
        return isModDifGazza;
    }

    public void setIsModDifGazza(String isModDifGazza) {
        this.isModDifGazza = isModDifGazza;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
