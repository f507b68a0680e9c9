/*
 * Declares a named bench, identified by a ZiId, that a user joins as an identity paired with a
 * persona.
 */
package org.rallavan.core.concepts;

import org.rallavan.intf.ZiId;

public interface Bench {

	ZiId ziid();

	String name();

	void addUser(Identity identity, Persona persona);

}
