/*
 * Has no fields or methods, so an instance carries no data.
 */
package it.belvotro.freeApp.models.lega;

public class Calendario_ {
}
