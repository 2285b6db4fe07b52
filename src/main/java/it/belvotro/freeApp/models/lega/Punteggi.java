/*
 * Mutable data holder with three Integer properties, three Object-typed ones and an Integer list,
 * plus a catch-all map; accessors store and return values unchanged.
 */
package it.belvotro.freeApp.models.lega;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Punteggi {

    private Integer deltaInFascia;
    private Integer fasciaGoal;
    /**
     * goalOfsetD, isPunteggiF1 and puntiF1 are Object, so callers must inspect and cast whatever
     * was stored.
     */
    private Object goalOfsetD;
    private Object isPunteggiF1;
    private Integer primoGoal;
    private Object puntiF1;
    /**
     * Starts as an empty ArrayList, so reading it before any set gives an empty list rather than
     * null; no order or size is enforced.
     */
    private List<Integer> puntiFascia = new ArrayList<Integer>();
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Integer getPrimoGoal() {
        return primoGoal;
    }

    public void setPrimoGoal(Integer primoGoal) {
        this.primoGoal = primoGoal;
    }

    public Integer getFasciaGoal() {
        return fasciaGoal;
    }

    public void setFasciaGoal(Integer fasciaGoal) {
        this.fasciaGoal = fasciaGoal;
    }

    public Integer getDeltaInFascia() {
        return deltaInFascia;
    }

    public void setDeltaInFascia(Integer deltaInFascia) {
        this.deltaInFascia = deltaInFascia;
    }

    public Object getGoalOfsetD() {
        return goalOfsetD;
    }

    public void setGoalOfsetD(Object goalOfsetD) {
        this.goalOfsetD = goalOfsetD;
    }

    public Object getIsPunteggiF1() {
        return isPunteggiF1;
    }

    public void setIsPunteggiF1(Object isPunteggiF1) {
        this.isPunteggiF1 = isPunteggiF1;
    }

    public Object getPuntiF1() {
        return puntiF1;
    }

    public void setPuntiF1(Object puntiF1) {
        this.puntiF1 = puntiF1;
    }

    /**
     * Returns the list itself, so changes through it alter this object.
     */
    public List<Integer> getPuntiFascia() {
        return puntiFascia;
    }

    /**
     * Replaces the reference and accepts null, after which getPuntiFascia returns null instead of
     * a list.
     */
    public void setPuntiFascia(List<Integer> puntiFascia) {
        this.puntiFascia = puntiFascia;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
