/*
 * Declares watching a topic and key, signalling a change by key, and closing the returned
 * Subscription.
 */
package org.rallavan.interfaces;

import org.rallavan.ziwsh.intf.Subscription;

public interface SubscriptionService {

	Subscription watch(String topic, Object key);

	void changed(Object key);

	void close(Subscription token);

}
