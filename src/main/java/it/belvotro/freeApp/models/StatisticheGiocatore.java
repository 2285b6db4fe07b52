/*
 * Holds sixteen String fields of one record plus a map of extra name-value pairs. Each field has a
 * getter and setter that only store and return it. Nothing parses the text or checks that fields
 * agree with each other, so a record may be partly filled, with the rest left null.
 */
package it.belvotro.freeApp.models;

import java.util.HashMap;
import java.util.Map;

public class StatisticheGiocatore {
	private String ruolo;
	private String id_giocatore;
	private String nome;
	/**
	 * squadra and nome_squadra are separate fields with no link in this class; setting one leaves
	 * the other as it was.
	 */
	private String squadra;
	/**
	 * Counts like this one are Strings, so equals treats "3" and "03" as different, and sorting
	 * orders by text rather than by number: "10" sorts before "9" because '1' is less than '9'.
	 */
	private String gol_totali;
	private String voto;
	private String rigore_segnati;
	private String assist_totali;
	private String rigore_parati;
	private String rigore_sbagliato;
	private String presenze;
	private String autogol;
	private String ammonizioni;
	private String espulsioni;
	private String gol_subito;
	private String nome_squadra;

	public String getId_giocatore() {
		return id_giocatore;
	}
	public void setId_giocatore(String id_giocatore) {
		this.id_giocatore = id_giocatore;
	}
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getSquadra() {
		return squadra;
	}
	public void setSquadra(String squadra) {
		this.squadra = squadra;
	}
	public String getVoto() {
		return voto;
	}
	public void setVoto(String voto) {
		this.voto = voto;
	}
	public String getGol_totali() {
		return gol_totali;
	}
	public void setGol_totali(String gol_totali) {
		this.gol_totali = gol_totali;
	}
	public String getRigore_segnati() {
		return rigore_segnati;
	}
	public void setRigore_segnati(String rigore_segnati) {
		this.rigore_segnati = rigore_segnati;
	}
	public String getAssist_totali() {
		return assist_totali;
	}
	public void setAssist_totali(String assist_totali) {
		this.assist_totali = assist_totali;
	}
	public String getRigore_parati() {
		return rigore_parati;
	}
	public void setRigore_parati(String rigore_parati) {
		this.rigore_parati = rigore_parati;
	}
	public String getRigore_sbagliato() {
		return rigore_sbagliato;
	}
	public void setRigore_sbagliato(String rigore_sbagliato) {
		this.rigore_sbagliato = rigore_sbagliato;
	}
	public String getPresenze() {
		return presenze;
	}
	public void setPresenze(String presenze) {
		this.presenze = presenze;
	}
	public String getAutogol() {
		return autogol;
	}
	public void setAutogol(String autogol) {
		this.autogol = autogol;
	}
	public String getAmmonizioni() {
		return ammonizioni;
	}
	public void setAmmonizioni(String ammonizioni) {
		this.ammonizioni = ammonizioni;
	}
	public String getEspulsioni() {
		return espulsioni;
	}
	public void setEspulsioni(String espulsioni) {
		this.espulsioni = espulsioni;
	}
	public String getGol_subito() {
		return gol_subito;
	}
	public void setGol_subito(String gol_subito) {
		this.gol_subito = gol_subito;
	}
	public String getNome_squadra() {
		return nome_squadra;
	}
	public void setNome_squadra(String nome_squadra) {
		this.nome_squadra = nome_squadra;
	}
	public String getRuolo() {
		return ruolo;
	}
	public void setRuolo(String ruolo) {
		this.ruolo = ruolo;
	}
	
	/**
	 * Created empty with the object and never replaced, so it is never null.
	 * getAdditionalProperties hands out the live reference, and setAdditionalProperty fills it
	 * through HashMap.put, where a later value for the same name replaces an earlier one.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}
}
