package it.belvotro.freeApp.models;

/**
 * Price of one player; costo is a whole number as text.
 */
public class Quotazione {

	private String nome;
	private String squadra;
	private String ruolo;
	private String costo;

	public String getNome() {
		return nome;
	}

	public String getSquadra() {
		return squadra;
	}

	public String getRuolo() {
		return ruolo;
	}

	public String getCosto() {
		return costo;
	}
}
