/*
 * Mutable data holder for one Squadra with Integer properties, two Double totals and a catch-all
 * map; accessors store and return values unchanged and compute nothing.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class YourSituation {

    /**
     * bonus here is a plain Integer, while Regolamento holds a separate Bonus object under the
     * same name.
     */
    private Integer bonus;
    /**
     * winM, drawM and loseM are stored independently; nothing checks them against each other or
     * against position.
     */
    private Integer drawM;
    private Integer gf;
    private Integer gs;
    private Integer loseM;
    private Integer position;
    /**
     * punti and sommaPunti are Double, so fractional values are kept, and exact equality checks on
     * them are subject to floating-point rounding.
     */
    private Double punti;
    private Double sommaPunti;
    /**
     * Null until setSquadra runs; callers reading through it must handle that case.
     */
    private Squadra squadra;
    private Integer winM;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Squadra getSquadra() {
        return squadra;
    }

    public void setSquadra(Squadra squadra) {
        this.squadra = squadra;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Double getPunti() {
        return punti;
    }

    public void setPunti(Double punti) {
        this.punti = punti;
    }

    public Double getSommaPunti() {
        return sommaPunti;
    }

    public void setSommaPunti(Double sommaPunti) {
        this.sommaPunti = sommaPunti;
    }

    public Integer getGf() {
        return gf;
    }

    public void setGf(Integer gf) {
        this.gf = gf;
    }

    public Integer getGs() {
        return gs;
    }

    public void setGs(Integer gs) {
        this.gs = gs;
    }

    public Integer getBonus() {
        return bonus;
    }

    public void setBonus(Integer bonus) {
        this.bonus = bonus;
    }

    public Integer getWinM() {
        return winM;
    }

    public void setWinM(Integer winM) {
        this.winM = winM;
    }

    public Integer getLoseM() {
        return loseM;
    }

    public void setLoseM(Integer loseM) {
        this.loseM = loseM;
    }

    public Integer getDrawM() {
        return drawM;
    }

    public void setDrawM(Integer drawM) {
        this.drawM = drawM;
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
