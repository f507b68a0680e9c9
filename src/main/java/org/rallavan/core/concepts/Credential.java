/*
 * Declares a credential that is itself a ZiId and has a string id. Its identity is set from an
 * Identity but read back only as a ZiId.
 */
package org.rallavan.core.concepts;

import org.rallavan.intf.ZiId;

public interface Credential extends ZiId {

	String id();

	void setIdentity(Identity identity);

	ZiId identity();
}
