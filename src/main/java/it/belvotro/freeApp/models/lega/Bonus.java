/*
 * Holds seventeen numeric settings, sixteen Integer and one Double, plus a map of extra name-value
 * pairs. Each setting is read and written only through its own accessor pair. The class does no
 * arithmetic with them; it only stores and returns what it is given.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class Bonus {

	/**
	 * Every field is boxed, so an unset one is null; unboxing it in arithmetic throws
	 * NullPointerException, so callers need a null check or a default.
	 */
	private Integer bonusGolC;
	private Integer bonusPortiereNoGol;
	private Integer bonusGv;
	private Integer bonusAssist;
	private Integer bonusCasa;
	private Integer bonusGolD;
	private Integer bonusCapitano;
	private Integer bonusGolA;
	private Integer bonusGp;
	private Integer bonusGolRig;
	private Integer bonusRigParato;
	/**
	 * The malus fields hold whatever sign the setter was given; nothing here makes them negative,
	 * so whether to add or subtract them is up to the caller.
	 */
	private Integer malusRigSbagliato;
	private Integer malusOwnGol;
	private Integer malusEsp;
	/**
	 * The only Double among these fields, so it can hold a fraction such as 0.5 that the Integer
	 * fields cannot; adding it to an Integer setting yields a double, for example 3 + 0.5 = 3.5.
	 */
	private Double malusAmm;
	private Integer bonusGolP;
	private Integer malusGolSubito;

	public Integer getBonusGolC() {
		return bonusGolC;
	}

	public void setBonusGolC(Integer bonusGolC) {
		this.bonusGolC = bonusGolC;
	}

	public Integer getBonusPortiereNoGol() {
		return bonusPortiereNoGol;
	}

	public void setBonusPortiereNoGol(Integer bonusPortiereNoGol) {
		this.bonusPortiereNoGol = bonusPortiereNoGol;
	}

	public Integer getBonusGv() {
		return bonusGv;
	}

	public void setBonusGv(Integer bonusGv) {
		this.bonusGv = bonusGv;
	}

	public Integer getBonusAssist() {
		return bonusAssist;
	}

	public void setBonusAssist(Integer bonusAssist) {
		this.bonusAssist = bonusAssist;
	}

	public Integer getBonusCasa() {
		return bonusCasa;
	}

	public void setBonusCasa(Integer bonusCasa) {
		this.bonusCasa = bonusCasa;
	}

	public Integer getBonusGolD() {
		return bonusGolD;
	}

	public void setBonusGolD(Integer bonusGolD) {
		this.bonusGolD = bonusGolD;
	}

	public Integer getBonusCapitano() {
		return bonusCapitano;
	}

	public void setBonusCapitano(Integer bonusCapitano) {
		this.bonusCapitano = bonusCapitano;
	}

	public Integer getBonusGolA() {
		return bonusGolA;
	}

	public void setBonusGolA(Integer bonusGolA) {
		this.bonusGolA = bonusGolA;
	}

	public Integer getBonusGp() {
		return bonusGp;
	}

	public void setBonusGp(Integer bonusGp) {
		this.bonusGp = bonusGp;
	}

	public Integer getBonusGolRig() {
		return bonusGolRig;
	}

	public void setBonusGolRig(Integer bonusGolRig) {
		this.bonusGolRig = bonusGolRig;
	}

	public Integer getBonusRigParato() {
		return bonusRigParato;
	}

	public void setBonusRigParato(Integer bonusRigParato) {
		this.bonusRigParato = bonusRigParato;
	}

	public Integer getMalusRigSbagliato() {
		return malusRigSbagliato;
	}

	public void setMalusRigSbagliato(Integer malusRigSbagliato) {
		this.malusRigSbagliato = malusRigSbagliato;
	}

	public Integer getMalusOwnGol() {
		return malusOwnGol;
	}

	public void setMalusOwnGol(Integer malusOwnGol) {
		this.malusOwnGol = malusOwnGol;
	}

	public Integer getMalusEsp() {
		return malusEsp;
	}

	public void setMalusEsp(Integer malusEsp) {
		this.malusEsp = malusEsp;
	}

	public Double getMalusAmm() {
		return malusAmm;
	}

	public void setMalusAmm(Double malusAmm) {
		this.malusAmm = malusAmm;
	}

	public Integer getBonusGolP() {
		return bonusGolP;
	}

	public void setBonusGolP(Integer bonusGolP) {
		this.bonusGolP = bonusGolP;
	}

	public Integer getMalusGolSubito() {
		return malusGolSubito;
	}

	public void setMalusGolSubito(Integer malusGolSubito) {
		this.malusGolSubito = malusGolSubito;
	}

	/**
	 * Created empty with the object and never replaced, so it is never null; it is shared by
	 * reference through getAdditionalProperties.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	/**
	 * Uses HashMap.put, so setting the same name twice keeps only the second value, and null names
	 * or values are allowed.
	 */
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}
}
