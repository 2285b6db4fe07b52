package it.belvotro.freeApp.models;

/**
 * One giornata of a season; cod is its number as text.
 */
public class Giornata {

	private String cod;

	public String getCod() {
		return cod;
	}
}
