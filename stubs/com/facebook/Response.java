/*
 * Stand-in for the Facebook SDK 3 Response: sign-in is not rebuilt, the response carries nothing.
 */
package com.facebook;

public class Response {
}
