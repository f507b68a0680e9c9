/*
 * Declares a reference that pairs an identity's ZiId with a persona's ZiId, holding ids rather
 * than objects.
 */
package org.rallavan.core.concepts;

import org.rallavan.intf.ZiId;

public interface PersonaReference {
	public ZiId identity();

	public ZiId persona();
}
