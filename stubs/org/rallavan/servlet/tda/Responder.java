// Stand-in for the servlet layer's responder: a StringWriter that keeps the response written to it.
package org.rallavan.servlet.tda;

import java.io.StringWriter;

public class Responder extends StringWriter {
}
