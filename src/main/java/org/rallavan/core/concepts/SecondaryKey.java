/*
 * Declares a secondary key, identified by a ZiId, over an ordered list of field names.
 */
package org.rallavan.core.concepts;

import java.util.List;

import org.rallavan.intf.ZiId;

public interface SecondaryKey {

	ZiId ziid();

	List<String> fields();

}
