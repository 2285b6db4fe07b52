/*
 * Holds one name with a getter and no setter; null until filled.
 */
package it.belvotro.freeApp.models.lega;

public class Squadra {

    private String nome;

    public String getNome() {
        return nome;
    }
}
