/*
 * Binds to an LDAP directory using the first four arguments, over plain or SSL transport as the
 * fifth argument selects, then either exits after the bind or prints the orclpasswordattribute
 * value of the resource entry named by the sixth. Any exception prints an error line and exits
 * with status 1.
 */
import javax.naming.directory.SearchControls;
import javax.naming.ldap.InitialLdapContext;

import oracle.ldap.util.PropertySet;
import oracle.ldap.util.PropertySetCollection;
import oracle.ldap.util.Util;
import oracle.ldap.util.jndi.ConnectionUtil;

public class cf_mt
{
    public static void main (String[] args) throws Exception
    {
        String vPwdAttr="";

        Util.normalizeDN(args[2]);

        try 
        {

           InitialLdapContext ldapCtx;
           // Only "nonssl" or "ssl" is accepted; anything else is thrown and caught, giving exit
           // status 1.
           if (args[4].equals("nonssl"))
           {
              ldapCtx =ConnectionUtil.getDefaultDirCtx(args[0],args[1],args[2],args[3]);
           }
           else if (args[4].equals("ssl"))
           {
              ldapCtx =ConnectionUtil.getSSLDirCtx(args[0],args[1],args[2],args[3] );
           }
           else
           {
              throw new IllegalArgumentException(args[4]);
           }
           
           // "bind" only tests the connection: reaching here means the bind succeeded.
           if (args[5].equals("bind"))
           {
             System.exit(0);
           }

           // Searches the whole subtree for entries whose orclResourceName equals args[5],
           // requesting only the password attribute.
           PropertySetCollection psc =
            Util.getEntryDetails(
                       ldapCtx,
                       "cn=IAS Infrastructure Databases,cn=IAS,cn=Products,cn=OracleContext",
                       "orclResourceName=" + args[5] ,
                       SearchControls.SUBTREE_SCOPE,
                       new String[] {"orclpasswordattribute"}
                      );
           //Iterate over the collection and get the password attribute
           for (int i=0; i<psc.size(); i++)
           {
             PropertySet ps = psc.getPropertySet(i);
             for (int j=0; j<ps.size(); j++ )
             {
               if (ps.getProperty(j).getName().equals("orclpasswordattribute"))
               {
                 // The break leaves only the inner loop, so a later matching entry overwrites this
                 // value.
                 vPwdAttr=ps.getProperty(j).getValue(0)+"";
                 break;
               }
             }
           }
           // If nothing matched, nothing follows the equals sign.
           System.out.println("orclpasswordattribute="+vPwdAttr);

           System.exit(0);
        }
        catch (Exception e) {System.out.println("Error : "+e); System.exit(1); }
        System.exit(0);
    }


}
