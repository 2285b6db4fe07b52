/*
 * Stand-in for the Facebook SDK 3 SessionState: sign-in is not rebuilt.
 */
package com.facebook;

public enum SessionState {
    OPENED,
    CLOSED
}
