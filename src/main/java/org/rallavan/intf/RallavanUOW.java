/*
 * Declares a unit of work that exposes the ZiId of its user identity.
 */
package org.rallavan.intf;

public interface RallavanUOW {

	public ZiId userIdentity();

}
