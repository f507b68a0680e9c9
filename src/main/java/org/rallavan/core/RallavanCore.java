/*
 * Declares the core operations on credentials, identities and personas. The methods that create a
 * credential or identity take a UnitOfWork, a Relation and a domain string, while saving a
 * credential and looking up a persona take only a Relation.
 */
package org.rallavan.core;

import org.rallavan.core.concepts.Credential;
import org.rallavan.core.concepts.IdentityAndPersona;
import org.rallavan.intf.ZiId;
import org.rallavan.tdastore.gls.Relation;
import org.rallavan.tdastore.gls.UnitOfWork;

public interface RallavanCore {

	void saveCredential(Relation rel, Credential credential);
	Credential newCredential(UnitOfWork uow, Relation relation, String domain, String credType);
	IdentityAndPersona newIdentity(UnitOfWork uow, Relation relation, String domain, String handle);
	void getPersona(Relation rel, String domain, ZiId personaId);
}
