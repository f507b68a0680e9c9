package org.rallavan.core.concepts;

/** An IdentityAndPersona bundles an identity with one of its personas
 */
public interface IdentityAndPersona {

	/**
	 * Lets newIdentity hand back both the identity and the persona as one value.
	 */
	Identity identity();

	Persona persona();

}
