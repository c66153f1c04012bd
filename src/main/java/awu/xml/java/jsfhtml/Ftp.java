/*
 * JAXB binding for an ftp element that carries four required attributes and nothing else. Access
 * is by field, so unmarshalling fills the protected fields directly, and the getters and setters
 * only read and replace them.
 */
package awu.xml.java.jsfhtml;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ftp")
public class Ftp
{
    /**
     * The attribute is parsed as an unbounded integer, so no port range is checked. No schema is
     * set on the unmarshaller, so required is not enforced and an absent attribute leaves null.
     */
    @XmlAttribute(name = "port", required = true)
    protected BigInteger port;
    /**
     * CollapsedStringAdapter trims the value and folds inner whitespace runs to one space, so " a
     * b " arrives as "a b". The same applies to server below.
     */
    @XmlAttribute(name = "pwd", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String pwd;
    @XmlAttribute(name = "server", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String server;
    /**
     * Unlike pwd and server, user has no adapter, so its whitespace is kept exactly as written.
     */
    @XmlAttribute(name = "user", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String user;

    public BigInteger getPort()
    {
        return port;
    }

    public void setPort(BigInteger value)
    {
        port = value;
    }

    public String getPwd()
    {
        return pwd;
    }

    public void setPwd(String value)
    {
        pwd = value;
    }

    public String getServer()
    {
        return server;
    }

    public void setServer(String value)
    {
        server = value;
    }

    public String getUser()
    {
        return user;
    }

    public void setUser(String value)
    {
        user = value;
    }
}
