/*
 * Declares storage for session tokens. A new token is made within a unit of work, and a token is
 * bound to a credential id or to an identity within a unit of work. A token can then be read,
 * touched or deleted. Every lookup returns void and takes a Relation.
 */
package org.rallavan.interfaces;

import org.rallavan.core.concepts.Identity;
import org.rallavan.intf.ZiId;
import org.rallavan.tdastore.gls.Relation;
import org.rallavan.tdastore.gls.UnitOfWork;

public interface SecurityStore {

	void newSessionToken(UnitOfWork uow, Relation relation);

	void bindSessionToCredential(UnitOfWork uow, String token, String id);

	/**
	 * This lookup and the token state lookup go by a key string and an id, not by a token.
	 */
	void getTokenSecret(Relation rel, String key, String id);

	void getTokenState(Relation rel, String key, String id);

	void bindSessionToIdentity(UnitOfWork uow, String token, Identity identity);

	void deleteToken(Relation rel, String token);

	void getCredentialFor(Relation rel, String token, String id);

	void touchToken(Relation rel, String token);

	void getIdentityFor(Relation rel, String token, String id);

	void getIdentity(Relation rel, String token, ZiId id);

}
