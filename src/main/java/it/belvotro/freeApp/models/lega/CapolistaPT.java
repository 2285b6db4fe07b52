/*
 * Holds one Squadra reference, two Double fields and seven Integer fields, plus a map of extra
 * pairs, with plain accessors that neither compute nor validate. It has the same field names and
 * types as CapolistaFantaPunti, but neither class extends the other.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class CapolistaPT {

	/**
	 * setSquadra keeps the reference it is given without copying, so changes made to that Squadra
	 * through another holder are visible here.
	 */
	private Squadra squadra;
	private Integer position;
	/**
	 * punti and sommaPunti are both Double here, so either can carry a fraction, and either is
	 * null until it is set.
	 */
	private Double punti;
	private Double sommaPunti;
	private Integer gf;
	private Integer gs;
	private Integer bonus;
	private Integer winM;
	private Integer loseM;
	private Integer drawM;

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
	 * Created empty with the object and never replaced; a repeated name in setAdditionalProperty
	 * overwrites the earlier value.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
