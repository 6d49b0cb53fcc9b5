/*
 * Declares no members, so it offers no binding identifiers to reference.
 */
package coder.apps.space.library;

public class BR {
}
