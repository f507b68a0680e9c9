// Stand-in for the evaluation context of org.flasck.jvm: empty, as it is only passed along.
package org.flasck.jvm;

public class FLEvalContext {
}
