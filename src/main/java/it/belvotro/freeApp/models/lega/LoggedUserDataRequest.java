/*
 * Data holder for five String properties and a catch-all map; each setter stores its argument as
 * given and each getter returns it, with no checks or derived values.
 */
package it.belvotro.freeApp.models.lega;

import java.util.HashMap;
import java.util.Map;

public class LoggedUserDataRequest {

    /**
     * lastname and surname are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String lastname;
    private String provider;
    private String socialId;
    private String surname;
    /**
     * Stored and returned as a plain String with no transformation of any kind.
     */
    private String userCredential;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getUserCredential() {
        return userCredential;
    }

    public void setUserCredential(String userCredential) {
        this.userCredential = userCredential;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    /**
     * Returns the live map; a repeated name in setAdditionalProperty overwrites the previous
     * value.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
