// Stand-in for the servlet layer's responder: keeps what is written to it.
package org.rallavan.servlet.tda;

import java.io.StringWriter;

public class Responder extends StringWriter {
}
