/*
 * Declares a secondary key entry with its own ZiId that points to another ZiId.
 */
package org.rallavan.core.concepts;

import org.rallavan.intf.ZiId;

public interface SecondaryKeyEntry {

	ZiId ziid();

	ZiId pointsTo();

}
