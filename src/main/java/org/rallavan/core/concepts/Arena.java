/*
 * Declares an arena, identified by a ZiId, that holds benches looked up by name.
 */
package org.rallavan.core.concepts;

import org.rallavan.intf.ZiId;

public interface Arena {

	ZiId ziid();

	Bench bench(String name);

	void addBench(Bench bench);

}
