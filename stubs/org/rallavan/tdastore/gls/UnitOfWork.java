// Stand-in for the store's unit of work: empty, as the in-memory store applies each write at once.
package org.rallavan.tdastore.gls;

public class UnitOfWork {
}
