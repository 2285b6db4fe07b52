/*
 * Stand-in for the Facebook SDK 3 GraphUser: sign-in is not rebuilt.
 */
package com.facebook.model;

public interface GraphUser {
    String getId();

    String getName();

    String getLastName();
}
