/*
 * Holds one record of eleven String fields plus a map of extra name-value pairs. Each field has
 * its own getter and setter, and these only store and return values. No method parses, converts or
 * checks anything, so text comes back exactly as it was set, and any field never set stays null.
 */
package it.belvotro.freeApp.models;

import java.util.HashMap;
import java.util.Map;

public class Giocatore {

	/**
	 * Every field is a String, so flags and numbers alike keep the exact text they were given; a
	 * caller that compares or adds them must parse them first.
	 */
	private String consigliato;
	private String squalificato;
	private String calciatore;
	private String posizione;
	private String ruolo;
	private String titolare;
	private String consigliato_star;
	private String perc_voto;
	private String infortunato;
	private String id_giocatore;
	private String sconsigliato;

	public String getId_giocatore() {
		return id_giocatore;
	}

	public void setId_giocatore(String id_giocatore) {
		this.id_giocatore = id_giocatore;
	}

	public String getRuolo() {
		return ruolo;
	}

	public void setRuolo(String ruolo) {
		this.ruolo = ruolo;
	}

	public String getCalciatore() {
		return calciatore;
	}

	public void setCalciatore(String calciatore) {
		this.calciatore = calciatore;
	}

	public String getTitolare() {
		return titolare;
	}

	public void setTitolare(String titolare) {
		this.titolare = titolare;
	}

	public String getPerc_voto() {
		return perc_voto;
	}

	public void setPerc_voto(String perc_voto) {
		this.perc_voto = perc_voto;
	}

	public String getConsigliato() {
		return consigliato;
	}

	public void setConsigliato(String consigliato) {
		this.consigliato = consigliato;
	}

	public String getConsigliato_star() {
		return consigliato_star;
	}

	public void setConsigliato_star(String consigliato_star) {
		this.consigliato_star = consigliato_star;
	}

	public String getSqualificato() {
		return squalificato;
	}

	public void setSqualificato(String squalificato) {
		this.squalificato = squalificato;
	}

	public String getInfortunato() {
		return infortunato;
	}

	public void setInfortunato(String infortunato) {
		this.infortunato = infortunato;
	}

	public String getPosizione() {
		return posizione;
	}

	public void setPosizione(String posizione) {
		this.posizione = posizione;
	}

	public String getSconsigliato() {
		return sconsigliato;
	}

	public void setSconsigliato(String sconsigliato) {
		this.sconsigliato = sconsigliato;
	}

	/**
	 * Extra names not covered by the fields land here; the map is created with the object and no
	 * setter replaces it, so it is never null.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	/**
	 * Returns the live map, not a copy, so a caller's changes to it change this object.
	 */
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	/**
	 * Backed by HashMap.put, so a repeated name replaces the earlier value, and null names or
	 * values are accepted.
	 */
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
