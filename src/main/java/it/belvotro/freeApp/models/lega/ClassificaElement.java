/*
 * Holds one Squadra reference, eight Integer fields and one Double field, plus a map of extra
 * name-value pairs, and the accessors only store and return them. It differs from CapolistaPT and
 * CapolistaFantaPunti only in keeping punti as an Integer.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class ClassificaElement {

	private Squadra squadra;
	/**
	 * Stored as given; nothing ties it to the element's index in the ClassificaDTO list or keeps
	 * it unique across elements.
	 */
	private Integer position;
	/**
	 * punti is an Integer while sommaPunti is a Double, so mixing the two in arithmetic promotes
	 * to double: 10 plus 0.5 gives 10.5.
	 */
	private Integer punti;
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

	public Integer getPunti() {
		return punti;
	}

	public void setPunti(Integer punti) {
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
	 * Created empty with each element and returned by reference, so callers share this map instead
	 * of receiving a copy.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
