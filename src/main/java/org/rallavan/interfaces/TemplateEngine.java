/*
 * Declares sending a named resource, filled from a string-keyed map, to a Responder. Sending may
 * throw IOException or FreeMarker's TemplateException.
 */
package org.rallavan.interfaces;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.Map;

import org.rallavan.servlet.tda.Responder;

public interface TemplateEngine {

	void sendResource(Responder resp, String resource, Map<String, Object> obj) throws IOException, TemplateException ;
}
