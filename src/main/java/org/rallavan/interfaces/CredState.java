/*
 * Enumerates three credential states: empty, registering and well known.
 */
package org.rallavan.interfaces;

public enum CredState {
	EMPTY,
	REGISTERING,
	WELLKNOWN
}
