package org.rallavan.intf;

/**
 * The ZiId is an opaque object that can be used to identify anything in the system
 */
public interface ZiId {

}
