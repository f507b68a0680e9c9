/*
 * Declares an identity with its own ZiId, a root persona and a personal arena, which are both
 * returned as ZiIds. Credentials are added to it within an FLEvalContext.
 */
package org.rallavan.core.concepts;

import org.flasck.jvm.FLEvalContext;
import org.rallavan.intf.ZiId;

public interface Identity {
	public ZiId ziid();

	public void addCredential(FLEvalContext ctx, Credential credential);

	public ZiId getRootPersona();

	public ZiId getPersonalArena();

}
