package org.rallavan;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;
import org.flasck.jvm.FLEvalContext;
import org.rallavan.core.MemoryCore;
import org.rallavan.core.RallavanCore;
import org.rallavan.core.concepts.Credential;
import org.rallavan.core.concepts.IdentityAndPersona;
import org.rallavan.intf.ZiIdFactory;
import org.rallavan.tdastore.gls.Relation;
import org.rallavan.tdastore.gls.UnitOfWork;

public class SecurityTest {
	private final MemoryCore core = new MemoryCore();
	private final UnitOfWork uow = new UnitOfWork();
	private final Relation rel = new Relation();

	@Test
	public void ziIds() {
		ZiIdFactory ids = core;
		assertEquals(ids.simple("k", "u", "t", "f"), ids.simple("k", "u", "t", "f"));
		assertNotEquals(ids.unique("k", "u", "t"), ids.unique("k", "u", "t"));
		assertEquals("a/u/key/1", ids.nextInSequence("a", "u", "key").toString());
		assertEquals("a/u/key/2", ids.nextInSequence("a", "u", "key").toString());
		assertEquals("a/u/other/1", ids.nextInSequence("a", "u", "other").toString());
	}

	@Test
	public void identities() {
		RallavanCore rallavan = core;
		IdentityAndPersona alice = rallavan.newIdentity(uow, rel, "d", "alice");
		Credential credential = rallavan.newCredential(uow, rel, "d", "password");
		alice.identity().addCredential(new FLEvalContext(), credential);
		assertEquals(alice.identity().ziid(), credential.identity());
		rallavan.getPersona(rel, "d", alice.identity().getRootPersona());
		rallavan.getPersona(rel, "d", alice.identity().ziid());
		assertEquals(asList(alice.persona(), null), rel.sent);
	}
}
