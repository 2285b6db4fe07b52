/*
 * Wraps one Calendario_ object and three Integer counts with a map of extra pairs; the setters
 * store values as given, and nothing checks that the counts agree with each other.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class Calendario {

	private Calendario_ calendario;
	/**
	 * Boxed Integers, so each is null until set, and unboxing a null one, for example in a
	 * comparison, throws NullPointerException.
	 */
	private Integer lastDay;
	private Integer playedDays;
	private Integer allDays;

	public Calendario_ getCalendario() {
		return calendario;
	}

	public void setCalendario(Calendario_ calendario) {
		this.calendario = calendario;
	}

	public Integer getLastDay() {
		return lastDay;
	}

	public void setLastDay(Integer lastDay) {
		this.lastDay = lastDay;
	}

	public Integer getPlayedDays() {
		return playedDays;
	}

	public void setPlayedDays(Integer playedDays) {
		this.playedDays = playedDays;
	}

	public Integer getAllDays() {
		return allDays;
	}

	public void setAllDays(Integer allDays) {
		this.allDays = allDays;
	}

	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}
}
