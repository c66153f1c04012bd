/**
 * Places every element bound in this package in one namespace, local elements included, so
 * configuration files must declare it.
 */
@XmlSchema(namespace = "http://www.jsfconverter.example/jsf/html/converter", elementFormDefault = XmlNsForm.QUALIFIED)
package awu.xml.java.jsfhtml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
