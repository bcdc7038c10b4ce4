#!/bin/bash
# Runs cf_mt's jobs on the stand-in directory; "serve" keeps it up.
cd "$(dirname "$0")"
mvn -q compile dependency:copy -Dartifact=com.unboundid:unboundid-ldapsdk:7.0.6 || exit 1
trap 'kill $(jobs -p)' EXIT
serve () { java -jar target/dependency/*.jar in-memory-directory-server -l stubs/ias.ldif \
  -b "$(head -1 stubs/ias.ldif | cut -c5-)" -D cn=admin -w secret "$@" & }
serve -p 3890
serve -p 3636 -Z -K stubs/localhost.jks -W changeit
for i in {1..60}; do (: </dev/tcp/localhost/3890 </dev/tcp/localhost/3636) 2>/dev/null && break; sleep .5; done
P=0 F=0
t () { got=$(java -Djavax.net.ssl.trustStore=stubs/localhost.jks -cp target/classes cf_mt localhost "${@:2}"; echo "exit $?")
  [[ $got == $1 ]] && ((++P)) || { ((++F)); echo "FAIL ${*:2}: $got"; }; }
t "exit 0" 3890 cn=admin secret nonssl bind
t "Error : *exit 1" 3890 cn=admin wrong nonssl bind
t "orclpasswordattribute=s3cret?exit 0" 3636 cn=admin secret ssl DB1
t "orclpasswordattribute=?exit 0" 3890 cn=admin secret nonssl DB2
echo "$P passed, $F failed"
[ "$1" = serve ] && wait
exit $F
