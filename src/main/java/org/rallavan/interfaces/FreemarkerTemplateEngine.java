/*
 * Renders FreeMarker templates loaded from the classpath, writing the output straight into the
 * Responder, which process() takes as its Writer.
 */
package org.rallavan.interfaces;

import freemarker.template.Configuration;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.Map;

import org.rallavan.servlet.tda.Responder;

public class FreemarkerTemplateEngine implements TemplateEngine {
	private final Configuration configuration = new Configuration(Configuration.VERSION_2_3_34);

	{
		// With base path "/", a name such as hello.ftl resolves against the classpath root. A
		// missing name makes getTemplate throw an IOException.
		configuration.setClassForTemplateLoading(getClass(), "/");
	}

	public void sendResource(Responder resp, String resource, Map<String, Object> obj) throws IOException, TemplateException {
		configuration.getTemplate(resource).process(obj, resp);
	}
}
