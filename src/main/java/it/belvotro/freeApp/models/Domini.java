package it.belvotro.freeApp.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Domains of the app as getDomini returns them: the seasons.
 */
public class Domini {

	private List<Stagione> stagioni = new ArrayList<Stagione>();

	public List<Stagione> getStagioni() {
		return stagioni;
	}
}
