/*
 * Holds one record of seventeen fields, sixteen of them String and one Double, plus a map of extra
 * name-value pairs. The getters and setters only store and return values, with no computing,
 * parsing or validation, so any total built from these fields is the caller's work.
 */
package it.belvotro.freeApp.models;

import java.util.HashMap;
import java.util.Map;

public class Voto {
	private String id_giocatore;
	private String nome;
	/**
	 * voto is a String while media_quotidiani is a Double, so arithmetic that mixes the two must
	 * parse voto first; text that is not a number only fails at that parse, not when it is set.
	 */
	private String voto;
	/**
	 * Boxed Double, so it is null until set, and unboxing it to a double while it is null throws
	 * NullPointerException.
	 */
	private Double media_quotidiani;
	/**
	 * The event fields from here down are Strings like voto, so their numeric meaning depends on
	 * the caller's parsing; nothing here rejects an empty or malformed value.
	 */
	private String gol_fatto;
	private String gol_subito;
	private String rigore_parato;
	private String rigore_sbagliato;
	private String rigore_segnato;
	private String autorete;
	private String ammonizione;
	private String espulsione;
	private String assist;
	private String assist_fermo;
	private String gdv;
	private String gdp;
	private String ruolo;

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

	public String getVoto() {
		return voto;
	}

	public void setVoto(String voto) {
		this.voto = voto;
	}

	public Double getMedia_quotidiani() {
		return media_quotidiani;
	}

	public void setMedia_quotidiani(Double media_quotidiani) {
		this.media_quotidiani = media_quotidiani;
	}

	public String getGol_fatto() {
		return gol_fatto;
	}

	public void setGol_fatto(String gol_fatto) {
		this.gol_fatto = gol_fatto;
	}

	public String getGol_subito() {
		return gol_subito;
	}

	public void setGol_subito(String gol_subito) {
		this.gol_subito = gol_subito;
	}

	public String getRigore_parato() {
		return rigore_parato;
	}

	public void setRigore_parato(String rigore_parato) {
		this.rigore_parato = rigore_parato;
	}

	public String getRigore_sbagliato() {
		return rigore_sbagliato;
	}

	public void setRigore_sbagliato(String rigore_sbagliato) {
		this.rigore_sbagliato = rigore_sbagliato;
	}

	public String getRigore_segnato() {
		return rigore_segnato;
	}

	public void setRigore_segnato(String rigore_segnato) {
		this.rigore_segnato = rigore_segnato;
	}

	public String getAutorete() {
		return autorete;
	}

	public void setAutorete(String autorete) {
		this.autorete = autorete;
	}

	public String getAmmonizione() {
		return ammonizione;
	}

	public void setAmmonizione(String ammonizione) {
		this.ammonizione = ammonizione;
	}

	public String getEspulsione() {
		return espulsione;
	}

	public void setEspulsione(String espulsione) {
		this.espulsione = espulsione;
	}

	public String getAssist() {
		return assist;
	}

	public void setAssist(String assist) {
		this.assist = assist;
	}

	public String getAssist_fermo() {
		return assist_fermo;
	}

	public void setAssist_fermo(String assist_fermo) {
		this.assist_fermo = assist_fermo;
	}

	public String getGdv() {
		return gdv;
	}

	public void setGdv(String gdv) {
		this.gdv = gdv;
	}

	public String getGdp() {
		return gdp;
	}

	public void setGdp(String gdp) {
		this.gdp = gdp;
	}

	public String getRuolo() {
		return ruolo;
	}

	public void setRuolo(String ruolo) {
		this.ruolo = ruolo;
	}

	/**
	 * Created empty with each object and returned by reference, not copied, so callers that change
	 * the map change this record.
	 */
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	/**
	 * HashMap.put semantics: calling it with name "x" and value 1, then "x" and 2, leaves "x"
	 * mapped to 2 and the map size at one.
	 */
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
