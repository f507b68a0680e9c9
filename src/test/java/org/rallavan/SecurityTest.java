/*
 * Checks MemoryCore's id factory, identity linking and session-token lifecycle, plus the in-memory
 * subscription service and the FreeMarker engine. JUnit builds a new instance for each test, so
 * alice and credential start out in an empty core. Answers sent through the stub Relation collect
 * in rel.sent in call order and are compared as one list.
 */
package org.rallavan;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.flasck.jvm.FLEvalContext;
import org.rallavan.core.MemoryCore;
import org.rallavan.core.concepts.*;
import org.rallavan.interfaces.*;
import org.rallavan.servlet.tda.Responder;
import org.rallavan.tdastore.gls.*;

public class SecurityTest {
	private final MemoryCore core = new MemoryCore();
	private final UnitOfWork uow = new UnitOfWork();
	private final Relation rel = new Relation();
	private final IdentityAndPersona alice = core.newIdentity(uow, rel, "d", "alice");
	private final Credential credential = core.newCredential(uow, rel, "d", "password");

	@Test
	public void ziIds() {
		assertEquals(core.simple("k", "u", "t", "f"), core.simple("k", "u", "t", "f"));
		assertNotEquals(core.unique("k", "u", "t"), core.unique("k", "u", "t"));
		assertEquals("a/u/key/1", core.nextInSequence("a", "u", "key").toString());
		assertEquals("a/u/key/2", core.nextInSequence("a", "u", "key").toString());
		assertEquals("a/u/other/1", core.nextInSequence("a", "u", "other").toString());
	}

	@Test
	public void identities() {
		alice.identity().addCredential(new FLEvalContext(), credential);
		assertEquals(alice.identity().ziid(), credential.identity());
		core.getPersona(rel, "d", alice.identity().getRootPersona());
		// An identity id is not a persona key, so this sends the null that is the list's second
		// element.
		core.getPersona(rel, "d", alice.identity().ziid());
		assertEquals(asList(alice.persona(), null), rel.sent);
	}

	@Test
	public void sessionTokens() {
		core.saveCredential(rel, credential);
		core.newSessionToken(uow, rel);
		// rel is fresh in this test, so the token is the first answer sent.
		String token = (String) rel.sent.get(0);
		core.getTokenState(rel, token, null);
		core.getTokenSecret(rel, token, null);
		core.bindSessionToCredential(uow, token, credential.id());
		core.getTokenState(rel, token, null);
		core.getCredentialFor(rel, token, null);
		core.bindSessionToIdentity(uow, token, alice.identity());
		core.getTokenState(rel, token, null);
		core.getIdentityFor(rel, token, null);
		core.getIdentity(rel, token, alice.identity().ziid());
		core.deleteToken(rel, token);
		// After deleteToken this bind lands on a throwaway Session. The next two reads therefore
		// send EMPTY and a null secret.
		core.bindSessionToIdentity(uow, token, alice.identity());
		core.getTokenState(rel, token, null);
		core.getTokenSecret(rel, token, null);
		// The secret is random, so it is checked for presence and then compared to itself inside
		// the expected list.
		assertNotNull(rel.sent.get(2));
		assertEquals(asList(token, CredState.EMPTY, rel.sent.get(2), CredState.REGISTERING, credential, CredState.WELLKNOWN,
				alice.identity(), alice.identity(), CredState.EMPTY, null), rel.sent);
	}

	@Test
	public void subscriptions() {
		SubscriptionService service = new MemorySubscriptionService();
		var watched = service.watch("t", "a");
		var other = service.watch("t", "b");
		service.changed("a");
		service.close(watched);
		service.changed("a");
		// After close, the second change is not pushed, so "a" appears once. The "b" subscription
		// never matches.
		assertEquals(asList("a"), watched.pushed);
		assertEquals(asList(), other.pushed);
	}

	@Test
	public void templates() throws Exception {
		Responder resp = new Responder();
		TemplateEngine engine = new FreemarkerTemplateEngine();
		// This relies on a hello.ftl resource at the test classpath root.
		engine.sendResource(resp, "hello.ftl", Map.of("name", "alice"));
		assertEquals("Hello alice", resp.toString());
		assertThrows(IOException.class, () -> engine.sendResource(resp, "missing.ftl", Map.of()));
	}
}
