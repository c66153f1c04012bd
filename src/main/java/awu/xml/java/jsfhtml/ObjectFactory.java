/*
 * Registry that JAXBContext.newInstance finds from the package name, telling JAXB which four
 * classes of the package to bind.
 */
package awu.xml.java.jsfhtml;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

    public ObjectFactory()
    {
    }

    public JsfHtmlFile createJsfHtmlFile()
    {
        return new JsfHtmlFile();
    }

    public Ftp createFtp()
    {
        return new Ftp();
    }

    public Mappings createMappings()
    {
        return new Mappings();
    }

    public JsfServer createJsfServer()
    {
        return new JsfServer();
    }
}
