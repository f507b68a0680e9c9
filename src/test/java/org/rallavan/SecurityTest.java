package org.rallavan;

import static org.junit.Assert.*;

import org.junit.Test;
import org.rallavan.core.MemoryCore;
import org.rallavan.intf.ZiIdFactory;

public class SecurityTest {
	private final MemoryCore core = new MemoryCore();

	@Test
	public void ziIds() {
		ZiIdFactory ids = core;
		assertEquals(ids.simple("k", "u", "t", "f"), ids.simple("k", "u", "t", "f"));
		assertNotEquals(ids.unique("k", "u", "t"), ids.unique("k", "u", "t"));
		assertEquals("a/u/key/1", ids.nextInSequence("a", "u", "key").toString());
		assertEquals("a/u/key/2", ids.nextInSequence("a", "u", "key").toString());
		assertEquals("a/u/other/1", ids.nextInSequence("a", "u", "other").toString());
	}
}
