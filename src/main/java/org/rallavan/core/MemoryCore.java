/*
 * Keeps identities, personas, credentials and session tokens in plain hash maps and builds every
 * id as slash-joined text. newIdentity and newCredential build records whose ids come from
 * unique(). saveCredential must run before getCredentialFor can find a credential. The session
 * methods look tokens up through session(), and the query methods answer through Relation.send
 * instead of returning values.
 */
package org.rallavan.core;

import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import org.flasck.jvm.FLEvalContext;
import org.rallavan.core.concepts.*;
import org.rallavan.interfaces.CredState;
import org.rallavan.interfaces.SecurityStore;
import org.rallavan.intf.ZiId;
import org.rallavan.intf.ZiIdFactory;
import org.rallavan.tdastore.gls.Relation;
import org.rallavan.tdastore.gls.UnitOfWork;

public class MemoryCore implements ZiIdFactory, RallavanCore, SecurityStore {
	/**
	 * Keyed by the three sequence parts. The value is the last number handed out for that key.
	 */
	private final Map<List<String>, Integer> sequences = new HashMap<>();
	private final Map<ZiId, Identity> identities = new HashMap<>();
	private final Map<ZiId, Persona> personas = new HashMap<>();
	private final Map<String, Credential> credentials = new HashMap<>();
	private final Map<String, Session> sessions = new HashMap<>();

	/**
	 * Record equality comes from the text alone, so two ids built from the same parts are equal.
	 */
	record TextId(String text) implements ZiId {
		public String toString() {
			return text;
		}
	}

	record MemoryIdentity(ZiId ziid, ZiId getRootPersona, ZiId getPersonalArena) implements Identity {
		public void addCredential(FLEvalContext ctx, Credential credential) {
			// The context is not used. Only this identity's ziid is written onto the credential,
			// and the identity keeps no list of its credentials.
			credential.setIdentity(this);
		}
	}

	record MemoryPersona(ZiId ziid, Map<String, String> fields) implements Persona {
		public void setField(String field, String value) {
			fields.put(field, value);
		}
	}

	record MemoryIdentityAndPersona(Identity identity, Persona persona) implements IdentityAndPersona {
	}

	/**
	 * The AtomicReference lets an immutable record carry a changeable link. It starts empty, so
	 * identity() returns null until setIdentity runs.
	 */
	record MemoryCredential(String id, AtomicReference<ZiId> link) implements Credential {
		public void setIdentity(Identity identity) {
			link.set(identity.ziid());
		}

		public ZiId identity() {
			return link.get();
		}
	}

	/**
	 * State starts EMPTY, becomes REGISTERING when a credential is bound and WELLKNOWN when an
	 * identity is bound. touched is written by touchToken and read nowhere in this class.
	 */
	static class Session {
		String secret, credential;
		CredState state = CredState.EMPTY;
		Identity identity;
		long touched;
	}

	public ZiId simple(String known, String under, String type, String fragment) {
		return new TextId(known + "/" + under + "/" + type + "/" + fragment);
	}

	public ZiId unique(String known, String under, String type) {
		return simple(known, under, type, UUID.randomUUID().toString());
	}

	public ZiId nextInSequence(String knownArena, String arenaUnder, String secondaryKey) {
		// merge stores 1 on the first call and adds 1 after that. For example ("a","u","key")
		// gives a/u/key/1 and then a/u/key/2, while ("a","u","other") starts again at 1.
		return simple(knownArena, arenaUnder, secondaryKey, "" + sequences.merge(List.of(knownArena, arenaUnder, secondaryKey), 1, Integer::sum));
	}

	public void saveCredential(Relation rel, Credential credential) {
		credentials.put(credential.id(), credential);
	}

	public Credential newCredential(UnitOfWork uow, Relation relation, String domain, String credType) {
		// The credential id is the text of a unique id shaped as
		// domain/credType/credential/<uuid>.
		return new MemoryCredential(unique(domain, credType, "credential").toString(), new AtomicReference<>());
	}

	public IdentityAndPersona newIdentity(UnitOfWork uow, Relation relation, String domain, String handle) {
		Persona persona = new MemoryPersona(unique(domain, handle, "persona"), new HashMap<>());
		// The root persona is the persona made just above. The arena id is generated but stored in
		// no map.
		Identity identity = new MemoryIdentity(unique(domain, handle, "identity"), persona.ziid(), unique(domain, handle, "arena"));
		personas.put(persona.ziid(), persona);
		identities.put(identity.ziid(), identity);
		return new MemoryIdentityAndPersona(identity, persona);
	}

	public void getPersona(Relation rel, String domain, ZiId personaId) {
		// An id that is not a stored persona, such as an identity id, sends null.
		rel.send(personas.get(personaId));
	}

	private Session session(String token) {
		// getOrDefault does not store the new Session. For an unknown or deleted token, binds are
		// lost and reads give EMPTY state and null fields.
		return sessions.getOrDefault(token, new Session());
	}

	public void newSessionToken(UnitOfWork uow, Relation relation) {
		String token = UUID.randomUUID().toString();
		Session session = new Session();
		// The secret is a separate random UUID, so knowing the token does not reveal the secret.
		session.secret = UUID.randomUUID().toString();
		sessions.put(token, session);
		relation.send(token);
	}

	public void bindSessionToCredential(UnitOfWork uow, String token, String id) {
		Session session = session(token);
		session.credential = id;
		session.state = CredState.REGISTERING;
	}

	public void getTokenSecret(Relation rel, String key, String id) {
		rel.send(session(key).secret);
	}

	public void getTokenState(Relation rel, String key, String id) {
		rel.send(session(key).state);
	}

	public void bindSessionToIdentity(UnitOfWork uow, String token, Identity identity) {
		Session session = session(token);
		session.identity = identity;
		session.state = CredState.WELLKNOWN;
	}

	public void deleteToken(Relation rel, String token) {
		sessions.remove(token);
	}

	public void getCredentialFor(Relation rel, String token, String id) {
		// If no credential was bound, the lookup key is null and null is sent.
		rel.send(credentials.get(session(token).credential));
	}

	public void touchToken(Relation rel, String token) {
		session(token).touched = System.currentTimeMillis();
	}

	public void getIdentityFor(Relation rel, String token, String id) {
		rel.send(session(token).identity);
	}

	public void getIdentity(Relation rel, String token, ZiId id) {
		rel.send(identities.get(id));
	}
}
