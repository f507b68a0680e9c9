// Stand-in for the store's relation: keeps the answers sent on it, in order.
package org.rallavan.tdastore.gls;

import java.util.ArrayList;
import java.util.List;

public class Relation {
	public final List<Object> sent = new ArrayList<>();

	public void send(Object answer) {
		sent.add(answer);
	}
}
