package org.rallavan.core.concepts;

/**
 * Names a domain, while RallavanCore passes domains as plain strings.
 */
public interface Domain {

	String domainName();

}
