package it.belvotro.freeApp.models;

/**
 * One season. attivo is "1" for the active season.
 */
public class Stagione {

	private String cod;
	private String attivo;

	public String getCod() {
		return cod;
	}

	public String getAttivo() {
		return attivo;
	}
}
