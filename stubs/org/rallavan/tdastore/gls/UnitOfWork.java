// Stand-in for the store's unit of work: empty, as writes apply at once.
package org.rallavan.tdastore.gls;

public class UnitOfWork {
}
