package org.rallavan.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.flasck.jvm.FLEvalContext;
import org.rallavan.core.concepts.Credential;
import org.rallavan.core.concepts.Identity;
import org.rallavan.core.concepts.IdentityAndPersona;
import org.rallavan.core.concepts.Persona;
import org.rallavan.intf.ZiId;
import org.rallavan.intf.ZiIdFactory;
import org.rallavan.tdastore.gls.Relation;
import org.rallavan.tdastore.gls.UnitOfWork;

public class MemoryCore implements ZiIdFactory, RallavanCore {
	private final Map<List<String>, Integer> sequences = new HashMap<>();
	private final Map<ZiId, Identity> identities = new HashMap<>();
	private final Map<ZiId, Persona> personas = new HashMap<>();
	private final Map<String, Credential> credentials = new HashMap<>();

	record TextId(String text) implements ZiId {
		public String toString() {
			return text;
		}
	}

	record MemoryIdentity(ZiId ziid, ZiId getRootPersona, ZiId getPersonalArena) implements Identity {
		public void addCredential(FLEvalContext ctxzc, Credential credential) {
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

	static class MemoryCredential implements Credential {
		private final String id;
		private ZiId identity;

		MemoryCredential(String id) {
			this.id = id;
		}

		public String id() {
			return id;
		}

		public void setIdentity(Identity identity) {
			this.identity = identity.ziid();
		}

		public ZiId identity() {
			return identity;
		}
	}

	public ZiId simple(String known, String under, String type, String fragment) {
		return new TextId(known + "/" + under + "/" + type + "/" + fragment);
	}

	public ZiId unique(String known, String under, String type) {
		return simple(known, under, type, UUID.randomUUID().toString());
	}

	public ZiId nextInSequence(String knownArena, String arenaUnder, String secondaryKey) {
		int next = sequences.merge(List.of(knownArena, arenaUnder, secondaryKey), 1, Integer::sum);
		return simple(knownArena, arenaUnder, secondaryKey, String.valueOf(next));
	}

	public void saveCredential(Relation rel, Credential credential) {
		credentials.put(credential.id(), credential);
	}

	public Credential newCredential(UnitOfWork uow, Relation relation, String domain, String credType) {
		return new MemoryCredential(unique(domain, credType, "credential").toString());
	}

	public IdentityAndPersona newIdentity(UnitOfWork uow, Relation relation, String domain, String handle) {
		Persona persona = new MemoryPersona(unique(domain, handle, "persona"), new HashMap<>());
		Identity identity = new MemoryIdentity(unique(domain, handle, "identity"), persona.ziid(), unique(domain, handle, "arena"));
		personas.put(persona.ziid(), persona);
		identities.put(identity.ziid(), identity);
		return new MemoryIdentityAndPersona(identity, persona);
	}

	public void getPersona(Relation rel, String domain, ZiId personaId) {
		rel.send(personas.get(personaId));
	}
}
