/*
 * Groups an Integer, a String and a list of Partite with a map of extra pairs; the setters store
 * references as given, with no copy or check.
 */
package it.belvotro.freeApp.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Giornate {

	private Integer last;
	private String numero_giornata;
	/**
	 * Starts as an empty list, so getPartite returns an empty list rather than null until
	 * setPartite stores another list or null.
	 */
	private List<Partite> partite = new ArrayList<Partite>();

	public Integer getLast() {
		return last;
	}

	public void setLast(Integer last) {
		this.last = last;
	}

	/**
	 * The accessors are named NumeroGiornata while the field is numero_giornata, so the bean
	 * property name and the field name differ.
	 */
	public String getNumeroGiornata() {
		return numero_giornata;
	}

	public void setNumeroGiornata(String numeroGiornata) {
		this.numero_giornata = numeroGiornata;
	}

	public List<Partite> getPartite() {
		return partite;
	}

	public void setPartite(List<Partite> partite) {
		this.partite = partite;
	}

	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
