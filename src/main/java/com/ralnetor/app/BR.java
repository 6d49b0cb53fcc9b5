/*
 * Empty class with no fields or methods in the app package.
 */
package com.ralnetor.app;

public class BR {
}
