// Stand-in for org.flasck.jvm's evaluation context: empty, only passed along.
package org.flasck.jvm;

public class FLEvalContext {
}
