/*
 * Declares a reference to an entity's ZiId, together with a clz string.
 */
package org.rallavan.core.concepts;

import org.rallavan.intf.ZiId;

public interface EntityReference {

	String clz();
	ZiId refersTo();

}
