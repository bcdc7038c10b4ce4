// Stand-in: DN parsing and search through JNDI.
package oracle.ldap.util;

import java.util.*;
import javax.naming.directory.*;
import javax.naming.ldap.*;

/**
 * Parses DNs with LdapName and searches through JNDI, one PropertySet per result.
 */
public class Util
{
    public static String normalizeDN (String dn) throws Exception { return new LdapName(new LdapName(dn).getRdns()).toString().toLowerCase(); }

    public static PropertySetCollection getEntryDetails (DirContext ctx, String base, String filter, int scope, String[] attrs) throws Exception
    {
        var psc = new PropertySetCollection();
        var res = ctx.search(base, filter, new SearchControls(scope, 0, 0, attrs, false, false));
        while (res.hasMore())
        {
            var ps = new PropertySet();
            Collections.list(res.next().getAttributes().getAll()).forEach(attr -> ps.add(new PropertySet.Property(attr)));
            psc.add(ps);
        }
        return psc;
    }
}
