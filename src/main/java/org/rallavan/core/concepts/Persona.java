/*
 * Declares a persona, identified by a ZiId, whose fields are set as string name and value pairs.
 */
package org.rallavan.core.concepts;

import org.rallavan.intf.ZiId;

public interface Persona {
	ZiId ziid();

	void setField(String field, String value);
}
