/*
 * Bundles a list of ClassificaElement with one YourSituation, one CapolistaPT and one
 * CapolistaFantaPunti, plus a map of extra pairs; the setters keep the references they are given.
 */
package it.belvotro.freeApp.models.lega;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassificaDTO {

	/**
	 * Starts as an empty ArrayList, so getClassifica returns an empty list instead of null until
	 * setClassifica replaces it; passing null there makes the getter return null.
	 */
	private List<ClassificaElement> classifica = new ArrayList<ClassificaElement>();
	private YourSituation yourSituation;
	private CapolistaPT capolistaPT;
	private CapolistaFantaPunti capolistaFantaPunti;

	public List<ClassificaElement> getClassifica() {
		return classifica;
	}

	public void setClassifica(List<ClassificaElement> classifica) {
		this.classifica = classifica;
	}

	public YourSituation getYourSituation() {
		return yourSituation;
	}

	public void setYourSituation(YourSituation yourSituation) {
		this.yourSituation = yourSituation;
	}

	public CapolistaPT getCapolistaPT() {
		return capolistaPT;
	}

	public void setCapolistaPT(CapolistaPT capolistaPT) {
		this.capolistaPT = capolistaPT;
	}

	public CapolistaFantaPunti getCapolistaFantaPunti() {
		return capolistaFantaPunti;
	}

	/**
	 * Stores the object as given; nothing checks that it matches any entry in the classifica list.
	 */
	public void setCapolistaFantaPunti(
			CapolistaFantaPunti capolistaFantaPunti) {
		this.capolistaFantaPunti = capolistaFantaPunti;
	}

	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

}
