/*
 * Holds open subscriptions in a list. changed() appends the key to the pushed list of every open
 * subscription with an equal key, whatever its topic, and close() stops further pushes.
 */
package org.rallavan.interfaces;

import java.util.ArrayList;
import java.util.List;

import org.rallavan.ziwsh.intf.Subscription;

public class MemorySubscriptionService implements SubscriptionService {
	private final List<Subscription> open = new ArrayList<>();

	public Subscription watch(String topic, Object key) {
		Subscription subscription = new Subscription(topic, key);
		open.add(subscription);
		return subscription;
	}

	public void changed(Object key) {
		// key.equals is called on the argument, so a null key throws NullPointerException.
		open.stream().filter(s -> key.equals(s.key)).forEach(s -> s.pushed.add(key));
	}

	public void close(Subscription token) {
		open.remove(token);
	}
}
