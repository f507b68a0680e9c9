/*
 * Declares three ways to make ZiIds: a simple id from a fragment, a unique id, and the next id in
 * a secondary key's sequence.
 */
package org.rallavan.intf;

public interface ZiIdFactory {

	ZiId simple(String known, String under, String type, String fragment);
	ZiId unique(String known, String under, String type);
	ZiId nextInSequence(String knownArena, String arenaUnder, String secondaryKey);

}
