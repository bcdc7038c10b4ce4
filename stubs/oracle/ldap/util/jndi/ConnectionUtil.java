// Stand-in: simple binds through JNDI.
package oracle.ldap.util.jndi;

import java.util.*;
import static javax.naming.Context.*;
import javax.naming.ldap.InitialLdapContext;

/**
 * Opens simple-bind JNDI contexts, plain ldap or ldaps, to host and port.
 */
public class ConnectionUtil
{
    public static InitialLdapContext getDefaultDirCtx (String host, String port, String dn, String pwd) throws Exception { return bind("ldap://" + host + ":" + port, dn, pwd); }

    public static InitialLdapContext getSSLDirCtx (String host, String port, String dn, String pwd) throws Exception { return bind("ldaps://" + host + ":" + port, dn, pwd); }

    static InitialLdapContext bind (String url, String dn, String pwd) throws Exception
    {
        return new InitialLdapContext(new Hashtable<>(Map.of(INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory",
            PROVIDER_URL, url, SECURITY_PRINCIPAL, dn, SECURITY_CREDENTIALS, pwd)), null);
    }
}
