/*
 * Mutable holder that nests four typed sub-objects, Bonus, Modificatori, Punteggi and
 * Sostituzioni, next to five Integer properties and a catch-all map. It is reached through
 * LegaRetrieved.getRegolamento, while Lega keeps the same property only as Object. Accessors store
 * and return references with no copies or checks.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class Regolamento {

    /**
     * The nested objects start as null, so a chain such as getPunteggi().getPuntiFascia() throws
     * NullPointerException until setPunteggi has run.
     */
    private Bonus bonus;
    private Integer budget;
    private Integer idRegolamento;
    /**
     * Integer, not Boolean, so the value is a number whose meaning is left to callers; null means
     * unset.
     */
    private Integer isUseTrequartista;
    private Modificatori modificatori;
    private Integer primaGG;
    private Punteggi punteggi;
    private Sostituzioni sostituzioni;
    private Integer typeRegolamento;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Integer getIdRegolamento() {
        return idRegolamento;
    }

    public void setIdRegolamento(Integer idRegolamento) {
        this.idRegolamento = idRegolamento;
    }

    public Integer getTypeRegolamento() {
        return typeRegolamento;
    }

    public void setTypeRegolamento(Integer typeRegolamento) {
        this.typeRegolamento = typeRegolamento;
    }

    public Integer getIsUseTrequartista() {
        return isUseTrequartista;
    }

    public void setIsUseTrequartista(Integer isUseTrequartista) {
        this.isUseTrequartista = isUseTrequartista;
    }

    public Integer getPrimaGG() {
        return primaGG;
    }

    public void setPrimaGG(Integer primaGG) {
        this.primaGG = primaGG;
    }

    public Integer getBudget() {
        return budget;
    }

    public void setBudget(Integer budget) {
        this.budget = budget;
    }

    public Punteggi getPunteggi() {
        return punteggi;
    }

    public void setPunteggi(Punteggi punteggi) {
        this.punteggi = punteggi;
    }

    public Bonus getBonus() {
        return bonus;
    }

    public void setBonus(Bonus bonus) {
        this.bonus = bonus;
    }

    public Modificatori getModificatori() {
        return modificatori;
    }

    public void setModificatori(Modificatori modificatori) {
        this.modificatori = modificatori;
    }

    public Sostituzioni getSostituzioni() {
        return sostituzioni;
    }

    public void setSostituzioni(Sostituzioni sostituzioni) {
        this.sostituzioni = sostituzioni;
    }

    /**
     * Live map, not a copy; setAdditionalProperty overwrites an existing name.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
