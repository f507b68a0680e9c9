// Stand-in for the websocket layer's subscription: topic, key and the changes pushed.
package org.rallavan.ziwsh.intf;

import java.util.ArrayList;
import java.util.List;

public class Subscription {
	public final String topic;
	public final Object key;
	public final List<Object> pushed = new ArrayList<>();

	public Subscription(String topic, Object key) {
		this.topic = topic;
		this.key = key;
	}
}
