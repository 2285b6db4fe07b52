/*
 * Holds five String fields of one record plus a map of extra name-value pairs; each setter stores
 * its argument as given and each getter returns it unchanged.
 */
package it.belvotro.freeApp.models;

import java.util.HashMap;
import java.util.Map;

public class Partite {
	private String squadra_casa;
	/**
	 * Kept as a String rather than a number, so empty or non-numeric text is stored without error;
	 * callers must parse it before comparing or adding scores.
	 */
	private String gol_squadra_casa;
	private String squadra_trasferta;
	private String gol_squadra_trasferta;
	private String data_partita;
	
	public String getSquadra_casa() {
		return squadra_casa;
	}
	public void setSquadra_casa(String squadra_casa) {
		this.squadra_casa = squadra_casa;
	}
	public String getGol_squadra_casa() {
		return gol_squadra_casa;
	}
	public void setGol_squadra_casa(String gol_squadra_casa) {
		this.gol_squadra_casa = gol_squadra_casa;
	}
	public String getSquadra_trasferta() {
		return squadra_trasferta;
	}
	public void setSquadra_trasferta(String squadra_trasferta) {
		this.squadra_trasferta = squadra_trasferta;
	}
	public String getGol_squadra_trasferta() {
		return gol_squadra_trasferta;
	}
	public void setGol_squadra_trasferta(String gol_squadra_trasferta) {
		this.gol_squadra_trasferta = gol_squadra_trasferta;
	}
	public String getData_partita() {
		return data_partita;
	}
	public void setData_partita(String data_partita) {
		this.data_partita = data_partita;
	}
	
	/**
	 * Created empty with the object and handed out by reference, so edits made through
	 * getAdditionalProperties go straight into it; a repeated name given to setAdditionalProperty
	 * replaces the old value.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}
}
